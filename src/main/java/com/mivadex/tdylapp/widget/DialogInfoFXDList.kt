/*
 * Shows a centred popup that lists the risk-point names given to setInfo, numbered from 1, under a
 * title carrying their count. The list uses an inline adapter that builds plain padded TextView
 * rows in code and reads the riskName field directly. 暂不处理 only closes the popup. 立即处理 closes it
 * and opens RiskPointHandlingDetailsActivity with type "all" and the stored staff id. setInfo must
 * be called before the popup is shown, because onCreate reads both fields once.
 */
package com.mivadex.tdylapp.widget

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.mivadex.common.extentions.singleClick
import com.mivadex.tdylapp.R
import com.mivadex.tdylapp.workbenches.ui.RiskPointHandlingDetailsActivity

/**
 * 风险点列表: the risk points a change of a staff member's labour relation or status brought
 * (riskName of updateLaborRelations / staffBecomeWorker). 立即处理 opens that staff member's risk
 * points; 暂不处理 closes.
 */
class DialogInfoFXDList(context: Context) : CenterPopupView(context) {

    private var id = ""
    /**
     * Starts empty, so a popup shown without setInfo lists nothing and shows the empty title.
     * setInfo replaces it with the caller's list object.
     */
    private var riskName = ArrayList<String>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_info_fxd_list
    }

    override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Three names give 新增风险点（3）. An empty list gives 暂无新增风险点 ("no new risk points") over an
        // empty list.
        tvTitle.text = if (riskName.isEmpty()) "暂无新增风险点" else "新增风险点（${riskName.size}）"
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = TextView(parent.context)
                // An 8 dp unit in pixels (24 px at density 3), used for vertical padding and
                // doubled for horizontal padding.
                val pad = (8 * parent.resources.displayMetrics.density).toInt()
                row.setPadding(pad * 2, pad, pad * 2, pad)
                row.setTextColor(context.resources.getColor(R.color.bg_black))
                row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(row) {}
            }

            // Rows are numbered from one, so position 0 with name A shows "1. A".
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "${position + 1}. ${riskName[position]}"
            }

            override fun getItemCount(): Int = riskName.size
        }
        findViewById<RelativeLayout>(R.id.rlZBCL).singleClick { dismiss() }
        findViewById<RelativeLayout>(R.id.rlLJCL).singleClick {
            // The popup is dismissed before the activity starts, so it does not remain over the
            // new screen.
            dismiss()
            val intent = Intent(context, RiskPointHandlingDetailsActivity::class.java)
            // "all" as the type and the staff id go under the extra keys intent_key_into_type and
            // intent_key_into_id.
            intent.putExtra("intent_key_into_type", "all")
            intent.putExtra("intent_key_into_id", id)
            context.startActivity(intent)
        }
    }

    /**
     * id is the staff member's id, riskName the names to list. Call it before showing.
     */
    fun setInfo(id: String, riskName: ArrayList<String>): DialogInfoFXDList {
        this.id = id
        this.riskName = riskName
        return this
    }
}
