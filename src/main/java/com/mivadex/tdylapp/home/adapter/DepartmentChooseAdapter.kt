package com.mivadex.tdylapp.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.extentions.getLastClickTime
import com.mivadex.common.extentions.setLastClickTime
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean

/**
 * Lists departments to choose from; a click reports the department's id together with its name.
 */
class DepartmentChooseAdapter(private val context: Context,
                                   private var data: ArrayList<DepartmentManagementBean.Data>):
    RecyclerView.Adapter<DepartmentChooseAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: String, name:String)
    }

    var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_department_choose, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]
        // Every name gets a trailing ">", so "Sales" shows as "Sales>".
        holder.tvName.text = itemBean.departmentName +">"
        // The handler is attached only if a listener is already set at bind time; setting one
        // later affects only rows bound after that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // ignore repeated clicks within 800 ms
                    val curClickTime = System.currentTimeMillis()
                    // Checkable rows bypass the 800 ms window so each toggle is reported.
                    if (curClickTime - holder.itemView.getLastClickTime() > 800 || v is Checkable) {
                        holder.itemView.setLastClickTime(curClickTime)
                        onItemClickListener?.onItemClick(holder.itemView, position, itemBean.id, itemBean.departmentName)
                    }
                }
            })
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)

    }
}
