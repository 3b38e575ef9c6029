/*
 * Shows urge notices as rows with an operator line and a content line built from the notice type,
 * and reports taps with the data needed to open the notice. Rows come from the constructor's list.
 * onBindViewHolder fills the text and, if a listener is already set, attaches a tap handler
 * guarded by an 800 ms repeat filter.
 */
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
import com.mivadex.tdylapp.home.bean.NewsBean

class NewsAdapter(private val context: Context,
                       private var data: ArrayList<NewsBean.Data>):
    RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * stuffId arrives as text and is empty when the bean's stuffId is null; type and riskRecordId
     * are passed unchanged from the bound entry.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, stuffId: String, type: Int, riskRecordId:String)
    }

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_news, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]
        holder.tvOperator.text = "操作人：${itemBean.userName}"
        // Type 1 is an all-staff notice, type 2 names one staff member by name and phone, and type
        // 3 also adds the risk name. Any other type leaves tvContent with whatever text it already
        // had.
        if (itemBean.type == 1){
            holder.tvContent.text = "内容：领导催促处理所有员工风险问题！"
        }else if (itemBean.type == 2){
            holder.tvContent.text = "内容：领导催促处理单个员工（${itemBean.stuffName}-${itemBean.stuffPhone}）-风险问题！"
        }else if (itemBean.type == 3){
            holder.tvContent.text = "内容：领导催促处理单个员工（${itemBean.stuffName}-${itemBean.stuffPhone}）的${itemBean.riskName}问题！"
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // ignore repeated clicks within 800 ms
                    val curClickTime = System.currentTimeMillis()
                    // The last accepted tap time is stored per row view, and Checkable views skip
                    // the check. For example, a last tap at 2 000 ms and a new tap at 2 900 ms
                    // give 900, which is above 800, so the tap is accepted.
                    if (curClickTime - holder.itemView.getLastClickTime() > 800 || v is Checkable) {
                        holder.itemView.setLastClickTime(curClickTime)
                        onItemClickListener?.onItemClick(holder.itemView, position, itemBean.stuffId?.toString() ?: "",itemBean.type,itemBean.riskRecordId)
                    }
                }
            })
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvOperator: TextView = itemView.findViewById(R.id.tvOperator)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)

    }
}
