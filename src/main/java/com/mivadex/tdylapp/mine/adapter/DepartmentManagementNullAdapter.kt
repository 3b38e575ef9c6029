/*
 * Binds one level of department beans to rows inflated from item_department_management_null,
 * filling in only the name. Each click passes through a timestamp filter that is read and written
 * on the row view with getLastClickTime/setLastClickTime. That state therefore lives on the view
 * and stays with it when RecyclerView recycles the row. The listener can be set through the setter
 * or assigned directly as a field. With no listener set, clicks that pass the filter do nothing.
 */
package com.mivadex.tdylapp.mine.adapter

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
 * One level of departments in the department pickers (DepartmentChooseActivity and
 * DepartmentChooseDGActivity): each row shows a department's name, and a click hands the whole
 * department to the listener, which lists its children next.
 */
class DepartmentManagementNullAdapter(
    private val context: Context,
    private var data: ArrayList<DepartmentManagementBean.Data>
) : RecyclerView.Adapter<DepartmentManagementNullAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, data: DepartmentManagementBean.Data)
    }

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_department_management_null, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]
        holder.tvName.text = itemBean.departmentName
        // The click listener is set again on every bind, so a recycled row reports the bean of its
        // latest bind. It reports the position captured at that bind, not adapterPosition.
        holder.itemView.setOnClickListener { v ->
            // ignore repeated clicks within 800 ms
            val curClickTime = System.currentTimeMillis()
            // Repeated taps are filtered by time. If the last accepted click was at 1000 ms, a tap
            // at 1500 gives 500, which is not above 800, so it is dropped. A tap at 1900 gives
            // 900, so it passes and stores 1900. A Checkable view always passes.
            if (curClickTime - holder.itemView.getLastClickTime() > 800 || v is Checkable) {
                holder.itemView.setLastClickTime(curClickTime)
                onItemClickListener?.onItemClick(holder.itemView, position, itemBean)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
    }
}
