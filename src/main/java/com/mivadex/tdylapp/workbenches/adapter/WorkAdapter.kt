/*
 * Shows staff risk records as item_work rows with name, position, labour status and risk count,
 * and passes row taps to an OnItemClickListener along with the row's staffId as a string. Taps are
 * debounced per row view: a tap counts only if more than 800 ms have passed since the last
 * accepted tap on that view, or if the view is Checkable. The listener is checked when a row is
 * bound, so it must be set before rows bind for them to become clickable.
 */
package com.mivadex.tdylapp.workbenches.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivadex.common.extentions.lastClickTime
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.home.bean.StaffRiskListBean

class WorkAdapter(
    private val context: Context,
    private var data: ArrayList<StaffRiskListBean.Data>,
    var type: String,
) : RecyclerView.Adapter<WorkAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null
        private set
    fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int, id: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvDuties: TextView = itemView.findViewById(R.id.tvDuties)
        val tvLaborRelations: TextView = itemView.findViewById(R.id.tvLaborRelations)
        val tvNum: TextView = itemView.findViewById(R.id.tvNum)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_work, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = this.data[position]

        holder.tvName.text=data.name
        // An empty position string gets a fixed placeholder label; every other value, including
        // null, falls through to the else branch.
        if(data.position==""){
            holder.tvDuties.text="暂无岗位"
        }else{
            holder.tvDuties.text=data.position
        }
        holder.tvNum.text=data.riskCount.toString()
        // A dutyStatus of "2" replaces the labour status with a fixed label; every other value
        // shows laborStatus converted to text.
        if(data.dutyStatus=="2"){
            holder.tvLaborRelations.text="已离职"
        }else{
            holder.tvLaborRelations.text=data.laborStatus.toString()
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 每次都记录最后的点击时间，而不是只记录第一次，这样才判断准确
                    val currentClickTime = System.currentTimeMillis()
                    // Example: after an accepted tap at 1000 ms, a tap at 1500 is ignored (500 ms
                    // gap), while one at 1900 is accepted (900 ms gap) and becomes the new mark.
                    // Checkable views skip the wait entirely.
                    if ((currentClickTime - holder.itemView.lastClickTime) > 800
                        || v is Checkable
                    ) {
                        // 每次都要把本次时间记录下来
                        holder.itemView.lastClickTime = currentClickTime
                        // position and data are captured when the row is bound, and the holder's
                        // itemView, not v, is what gets passed to the callback.
                        onItemClickListener?.onItemClick(holder.itemView, position, data.staffId.toString())
                    }
                }
            })
        }
    }


}
