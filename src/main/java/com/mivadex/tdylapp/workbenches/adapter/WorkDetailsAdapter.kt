/*
 * Binds a list of WorkDetailsBean.Data rows into item_work_details cards for a RecyclerView. Each
 * card is styled by its risk level and has three action views wired to a listener that the caller
 * supplies. The sf flag chosen at construction decides which action views a row shows, so both the
 * flag and the listener need to be in place before rows bind.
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
import java.util.ArrayList

/**
 * The data list is kept by reference and getItemCount reads its size on every call, so the caller
 * must notify the adapter after changing that list.
 */
class WorkDetailsAdapter(
    private val context: Context,
    private var data: ArrayList<WorkDetailsBean.Data>,
    var type: String,
    var sf: String
) :
    RecyclerView.Adapter<WorkDetailsAdapter.ViewHolder>() {

    /**
     * This is read on every bind, and because the setter is private it changes only through
     * setOnItemClickListener.
     */
    var onItemClickListener: OnItemClickListener? = null
        private set
    fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }

    /**
     * Each callback receives the tapped view, the position captured at bind time and the row id as
     * a string.
     */
    interface OnItemClickListener {
        fun onItemHandleClick(v: View, position: Int, id: String)
        fun onItemIgnoreClick(v: View, position: Int, id: String)
        fun onItemYJDCClick(v: View, position: Int, id: String)
    }

    /**
     * Looks up all seven views once per inflated row, so binding a row does no view lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvLv: TextView = itemView.findViewById(R.id.tvLv)
        val tvAffiliation: TextView = itemView.findViewById(R.id.tvAffiliation)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvQCL: TextView = itemView.findViewById(R.id.tvQCL)
        val tvHL: TextView = itemView.findViewById(R.id.tvHL)
        val tvYJDC: TextView = itemView.findViewById(R.id.tvYJDC)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_work_details, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // When sf is "1", tvQCL and tvHL show and tvYJDC hides; any other value shows the opposite
        // set.
        if (sf == "1") {
            holder.tvQCL.visibility = View.VISIBLE
            holder.tvHL.visibility = View.VISIBLE
            holder.tvYJDC.visibility = View.GONE
        } else {
            holder.tvQCL.visibility = View.GONE
            holder.tvHL.visibility = View.GONE
            holder.tvYJDC.visibility = View.VISIBLE
        }
        holder.tvTitle.text = bean.riskName
        // The values "3", "2" and "1" select the low, mid and high colour and background. Any
        // other value leaves tvLv as a recycled row last set it.
        if (bean.riskLevel == "3") {
            holder.tvLv.text = "低风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_low))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_low)
        } else if (bean.riskLevel == "2") {
            holder.tvLv.text = "中风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_mid))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_mid)
        } else if (bean.riskLevel == "1") {
            holder.tvLv.text = "高风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_high))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_high)
        }
        holder.tvAffiliation.text = "属于："
        holder.tvContent.text = "风险点：${bean.riskRemark}"
        // Handlers are attached only if a listener exists when the row binds, so rows bound before
        // setOnItemClickListener get no handlers until they are rebound. Each lambda keeps the
        // position and bean from this bind.
        if (onItemClickListener != null) {
            holder.tvQCL.singleClick {
                onItemClickListener?.onItemHandleClick(
                    holder.tvQCL,
                    position,
                    bean.id.toString()
                )
            }
            holder.tvHL.singleClick {
                onItemClickListener?.onItemIgnoreClick(
                    holder.tvHL,
                    position,
                    bean.id.toString()
                )
            }
            holder.tvYJDC.singleClick {
                onItemClickListener?.onItemYJDCClick(
                    holder.tvYJDC,
                    position,
                    bean.id.toString()
                )
            }
        }
    }

}
