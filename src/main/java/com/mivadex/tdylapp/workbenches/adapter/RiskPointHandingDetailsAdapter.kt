/*
 * Binds WorkDetailsBean.Data risk entries into item_work_details rows with a title, a risk-level
 * badge, a fixed affiliation label and the risk remark. Taps on the handle and ignore views go to
 * an OnItemClickListener with the row position and the entry id as a string. Handlers are attached
 * only while a listener is set. The constructor's type is kept as a public property, and binding
 * does not use it.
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
import com.mivadex.tdylapp.workbenches.bean.WorkDetailsBean

class RiskPointHandingDetailsAdapter(private val context : Context, private var data: ArrayList<WorkDetailsBean.Data>, var type: String): RecyclerView.Adapter<RiskPointHandingDetailsAdapter.ViewHolder>()  {
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvTitle : TextView = itemView.findViewById(R.id.tvTitle) // 标题
        val tvLv : TextView = itemView.findViewById(R.id.tvLv)  // 等级
        val tvAffiliation : TextView = itemView.findViewById(R.id.tvAffiliation) //所属
        val tvContent : TextView  = itemView.findViewById(R.id.tvContent) // 风险点
        val tvQCL : TextView = itemView.findViewById(R.id.tvQCL) //去处理
        val tvHL : TextView = itemView.findViewById(R.id.tvHL) //忽略
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_work_details, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        holder.tvTitle.text = data.riskName
        // riskLevel is compared as a string: "1" means high, "2" medium and "3" low, each with its
        // own text, color and background drawable. Any other value sets none of the three on tvLv.
        if (data.riskLevel=="3"){
            holder.tvLv.text = "低风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_low))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_low)
        }else if(data.riskLevel=="2"){
            holder.tvLv.text = "中风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_mid))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_mid)
        }else if(data.riskLevel=="1"){
            holder.tvLv.text = "高风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_high))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_high)
        }
        // The affiliation label is fixed text, and no field of the entry is appended to it.
        holder.tvAffiliation.text = "属于："
        // The remark is concatenated after the label, so a null riskRemark would show as the text
        // "null".
        holder.tvContent.text = "风险点："+data.riskRemark

        // As in the other adapter, the lambdas read onItemClickListener again when clicked, and
        // they capture this bind's position and id.
        onItemClickListener?.let {
            holder.tvQCL.singleClick {
                onItemClickListener?.onItemHandleClick(holder.tvQCL,position,data.id.toString())
            }
            holder.tvHL.singleClick {
                onItemClickListener?.onItemIgnoreClick(holder.tvHL,position,data.id.toString())
            }
        }
    }

    var onItemClickListener: OnItemClickListener? = null
        private set
    fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }
    interface OnItemClickListener {
        /**
         * The view parameter is nullable here, but the adapter passes tvQCL or tvHL, which are
         * never null.
         */
        fun onItemHandleClick(v : View?, position: Int,id :String)
        fun onItemIgnoreClick(v : View?, position: Int,id :String)
    }
}
