/*
 * Binds a list of AuditStaffListBean.Data staff entries into item_examine rows showing name,
 * position and phone. rejectStatus decides which of two status views appears. Row taps and taps on
 * tvExamine go to an OnItemClickListener together with the row position and the entry id as a
 * string. The listener should be set before rows are bound, because handlers are attached only
 * when it is non-null.
 */
package com.mivadex.tdylapp.workbenches.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.workbenches.bean.AuditStaffListBean

class ExamineAdapter(private val context : Context, private var data: ArrayList<AuditStaffListBean.Data>): RecyclerView.Adapter<ExamineAdapter.ViewHolder>()  {
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvOperator : TextView = itemView.findViewById(R.id.tvOperator) // 姓名
        val tvDuties : TextView = itemView.findViewById(R.id.tvDuties)  // 岗位
        val tvContent : TextView  = itemView.findViewById(R.id.tvContent) // 电话
        val tvExamine : TextView = itemView.findViewById(R.id.tvExamine) // rejectStatus 为 1 时显示
        val tvExamineBBH : TextView = itemView.findViewById(R.id.tvExamineBBH) // rejectStatus 不为 1 时显示
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_examine, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        holder.tvOperator.text = data.name
        // Only an empty string gets the placeholder text; any other value is shown as it is.
        if (data.position == ""){
            holder.tvDuties.text = "暂无岗位"
        }else{
            holder.tvDuties.text = data.position
        }

        holder.tvContent.text = data.phone
        // rejectStatus is compared as a string: "1" shows tvExamine and hides tvExamineBBH, and
        // any other value does the reverse, so exactly one of the two views is visible.
        if (data.rejectStatus == "1"){
            holder.tvExamine.visibility = View.VISIBLE
            holder.tvExamineBBH.visibility = View.GONE
        }else{
            holder.tvExamine.visibility = View.GONE
            holder.tvExamineBBH.visibility = View.VISIBLE
        }



        // The handlers look the listener up again at click time and capture this bind's position
        // and id, so a listener set later is still used by handlers already attached.
        onItemClickListener?.let {
            holder.tvExamine.singleClick {
                onItemClickListener?.onItemExamineClick(holder.tvExamine,position,data.id.toString())
            }
            holder.itemView.singleClick {
                onItemClickListener?.onItemClick(holder.itemView,position,data.id.toString())
            }
        }
    }

    /**
     * The setter is private, so outside code changes the listener only through
     * setOnItemClickListener.
     */
    var onItemClickListener: OnItemClickListener? = null
        private set
    fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }
    interface OnItemClickListener {
        fun onItemClick(v : View, position: Int,id:String)
        fun onItemExamineClick(v : View, position: Int,id:String)
    }
}
