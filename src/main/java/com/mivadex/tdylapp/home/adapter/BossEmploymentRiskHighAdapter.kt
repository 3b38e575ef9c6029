/*
 * Shows high-risk staff entries as rows with a name and a position, and reports taps on a row.
 * onCreateViewHolder inflates each row, and onBindViewHolder fills it from the constructor's list.
 * If a listener is already set, onBindViewHolder also attaches a tap handler, behind an 800 ms
 * repeat filter, that passes the row view, the bind-time position and the staffId as text.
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
import com.mivadex.tdylapp.home.bean.StaffRiskListBean

class BossEmploymentRiskHighAdapter(private val context: Context, private var data: ArrayList<StaffRiskListBean.Data>, var type: String):
    RecyclerView.Adapter<BossEmploymentRiskHighAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: String)
    }

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Call this before rows are bound, because onBindViewHolder attaches a click handler only when
     * a listener is already set.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_boss_employment_risk_high, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]
        holder.tvName.text = itemBean.name
        // Only an exact empty string gets the placeholder text; any other value is shown as it is.
        if (itemBean.position == ""){
            holder.tvDuties.text = "暂无岗位"
        }else {
            holder.tvDuties.text = itemBean.position
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // ignore repeated clicks within 800 ms
                    val curClickTime = System.currentTimeMillis()
                    // The last accepted time is kept per row view, so taps on different rows do
                    // not block each other, and Checkable views skip the time check. For example,
                    // a last accepted tap at 10 000 ms and a next tap at 10 500 ms give 500, which
                    // is not above 800, so the tap is dropped.
                    if (curClickTime - holder.itemView.getLastClickTime() > 800 || v is Checkable) {
                        holder.itemView.setLastClickTime(curClickTime)
                        onItemClickListener?.onItemClick(holder.itemView, position, itemBean.staffId.toString())
                    }
                }
            })
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDuties: TextView = itemView.findViewById(R.id.tvDuties)
        val tvYJDC: TextView = itemView.findViewById(R.id.tvYJDC)

    }
}
