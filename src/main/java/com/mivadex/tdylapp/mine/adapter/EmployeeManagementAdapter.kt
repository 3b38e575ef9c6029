/*
 * Shows departments from item_employee_management with the department name and its staff count. A
 * tap, filtered through singleClick, passes the row's current adapter position, the department id
 * and the department name to the optional listener. With no listener set, taps do nothing.
 */
package com.mivadex.tdylapp.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.mine.bean.EmployeeManagementBean

/**
 * Departments with their staff count. A tap reports the department id and name.
 */
class EmployeeManagementAdapter(
    private val context: Context,
    private val data: ArrayList<EmployeeManagementBean.Data>
) : RecyclerView.Adapter<EmployeeManagementAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: String, name: String)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName) // 部门名称
        val tvNum: TextView = itemView.findViewById(R.id.tvNum) // 人数
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_employee_management, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName.text = item.departmentName
        // staffCount is joined as text with the suffix 人, so a count of "12" shows as 12人.
        holder.tvNum.text = item.staffCount + "人"
        // holder.adapterPosition is read when the tap happens, not at bind time, so it follows
        // moves since the last bind. It is RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.singleClick {
            onItemClickListener?.onItemClick(it, holder.adapterPosition, item.id, item.departmentName)
        }
    }
}
