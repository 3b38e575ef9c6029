package com.mivadex.tdylapp.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivadex.tdylapp.databinding.ItemComplaintsProposalsBinding
import com.mivadex.tdylapp.mine.bean.MessageIndexBean

/**
 * The user's complaints and suggestions: content, time, the photos sent with it and, once the
 * server has answered, its reply. The caller refills data in place and notifies.
 */
class ComplaintsProposalsAdapter(private val context: Context,
                                 private var data: ArrayList<MessageIndexBean.Data>) :
    RecyclerView.Adapter<ComplaintsProposalsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemComplaintsProposalsBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = data[position]
        holder.binding.tvContent.text = itemBean.content
        holder.binding.tvTime.text = itemBean.addTime
        // The reply row shows only once the server has answered.
        if (itemBean.feedbackContent.isNullOrEmpty()) {
            holder.binding.rlSJHF.visibility = View.GONE
        } else {
            holder.binding.rlSJHF.visibility = View.VISIBLE
            holder.binding.tvSJHF.text = itemBean.feedbackContent
        }
        val photos = photosOf(itemBean.filePath)
        holder.binding.photoLayout.setEditable(false)
        holder.binding.photoLayout.setPlusEnable(false)
        holder.binding.photoLayout.data = photos
        holder.binding.photoLayout.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * filePath comes as a list of URLs or as the comma-joined string the app submits.
     */
    private fun photosOf(filePath: Any?): ArrayList<String> {
        val photos = ArrayList<String>()
        when (filePath) {
            is List<*> -> filePath.forEach { if (it != null && it.toString().isNotEmpty()) photos.add(it.toString()) }
            is String -> filePath.split(",").forEach { if (it.isNotEmpty()) photos.add(it) }
        }
        return photos
    }

    class ViewHolder(val binding: ItemComplaintsProposalsBinding) : RecyclerView.ViewHolder(binding.root)
}
