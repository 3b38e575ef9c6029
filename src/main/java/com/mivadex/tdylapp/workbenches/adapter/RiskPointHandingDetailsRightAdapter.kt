/*
 * Binds a list of WorkDetailsBean.Data records to rows of item_work_details_right, one row per
 * list element. Each row shows the risk name, a coloured risk-level tag, a fixed affiliation label
 * and the risk remark. The list is kept by reference and read only when RecyclerView asks for a
 * count or a bind, so both calls see what the list holds at that moment.
 */
package com.mivadex.tdylapp.workbenches.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.workbenches.bean.WorkDetailsBean

class RiskPointHandingDetailsRightAdapter(
    private val context: Context,
    private var data: ArrayList<WorkDetailsBean.Data>,
    var type: String,
) : RecyclerView.Adapter<RiskPointHandingDetailsRightAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null
        private set
    fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }


    interface OnItemClickListener {
        fun onItemHandleClick(v: View?, position: Int, id: String)
        fun onItemIgnoreClick(v: View?, position: Int, id: String)
    }

    /**
     * Looks up the four text views once per inflated row, so each rebind reuses them instead of
     * searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvLv: TextView = itemView.findViewById(R.id.tvLv)
        val tvAffiliation: TextView = itemView.findViewById(R.id.tvAffiliation)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_work_details_right, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The local val shadows the adapter's list, so from here on data means the single record
        // at this position.
        val data = this.data[position]
        holder.tvTitle.text = data.riskName
        // riskLevel is compared as a string: "3" picks the low colour and background, "2" the mid
        // pair and "1" the high pair. Each branch sets the text, text colour and background
        // together, so a recycled row gets all three replaced at once.
        if (data.riskLevel == "3") {
            holder.tvLv.text = "低风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_low))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_low)
        } else if (data.riskLevel == "2") {
            holder.tvLv.text = "中风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_mid))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_mid)

        } else if (data.riskLevel == "1") {
            holder.tvLv.text = "高风险"
            holder.tvLv.setTextColor(context.resources.getColor(R.color.work_details_high))
            holder.tvLv.setBackgroundResource(R.drawable.bg_work_details_lv_high)
        }

        holder.tvAffiliation.text = "属于："
        // The fixed prefix and the remark are joined by plain string concatenation into a single
        // line of text.
        holder.tvContent.text="风险点：" +data.riskRemark

    }
}
