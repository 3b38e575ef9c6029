package com.mivadex.tdylapp.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.databinding.ItemDepartmentManagementBinding
import com.mivadex.tdylapp.mine.bean.DepartmentManagementBean

/**
 * One row per department. A tap reports the row's parent (cid = topId), the department itself
 * (pid = id, whose children the next level lists) and its name; a long press reports the same.
 */
class DepartmentManagementAdapter(
    private val context: Context,
    private val data: ArrayList<DepartmentManagementBean.Data>
) : RecyclerView.Adapter<DepartmentManagementAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, cid: String, pid: String, name: String)

        /** A long press: the same values, for editing the department itself. */
        fun onItemLongClick(v: View?, position: Int, cid: String, pid: String, name: String) {}
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    class ViewHolder(val binding: ItemDepartmentManagementBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDepartmentManagementBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvName.text = item.departmentName
        holder.itemView.singleClick {
            onItemClickListener?.onItemClick(it, holder.adapterPosition, item.topId, item.id, item.departmentName)
        }
        holder.itemView.setOnLongClickListener {
            onItemClickListener?.onItemLongClick(it, holder.adapterPosition, item.topId, item.id, item.departmentName)
            onItemClickListener != null
        }
    }
}
