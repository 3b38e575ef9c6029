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
 * The departments of one level in the department choosers (DepartmentChooseActivity,
 * DepartmentChooseDGActivity). A tap reports the whole department.
 */
class DepartmentManagementNullAdapter(
    private val context: Context,
    private val data: ArrayList<DepartmentManagementBean.Data>
) : RecyclerView.Adapter<DepartmentManagementNullAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, data: DepartmentManagementBean.Data)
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
            onItemClickListener?.onItemClick(it, holder.adapterPosition, item)
        }
    }
}
