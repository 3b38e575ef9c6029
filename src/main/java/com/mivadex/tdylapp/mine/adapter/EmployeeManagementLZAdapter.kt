/*
 * Lists resigned staff in item_employee_management_lz rows, showing name, position, phone and
 * resignation date. A missing position shows a placeholder, and a missing date leaves that field
 * blank. A tap, filtered through singleClick, passes the row's current adapter position, the
 * numeric id turned into a String, and the name to the optional listener. With no listener set,
 * taps are ignored.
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
import com.mivadex.tdylapp.mine.bean.FuzzySearchStaffBean

/**
 * Resigned (离职) staff: name, position, phone and resignation date. A tap reports the staff id
 * (an Int in the bean) as a String, and the name.
 */
class EmployeeManagementLZAdapter(
    private val context: Context,
    private val data: ArrayList<FuzzySearchStaffBean.Data>
) : RecyclerView.Adapter<EmployeeManagementLZAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: String, name: String)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDuties: TextView = itemView.findViewById(R.id.tvDuties) // 岗位
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime) // 离职日期
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_employee_management_lz, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName.text = item.name
        // A null or empty position shows 暂无岗位 ("no position yet").
        holder.tvDuties.text = if (item.position.isNullOrEmpty()) "暂无岗位" else item.position
        holder.tvPhone.text = item.phone
        // With no date the field is set to an empty string, not hidden, so the row keeps its
        // layout. Otherwise the date is shown after the label 离职日期：.
        holder.tvTime.text = if (item.resignDate.isNullOrEmpty()) "" else "离职日期：" + item.resignDate
        holder.itemView.singleClick {
            // The Int id becomes its decimal text, so 42 is reported as "42". adapterPosition is
            // read at tap time.
            onItemClickListener?.onItemClick(it, holder.adapterPosition, item.id.toString(), item.name)
        }
    }
}
