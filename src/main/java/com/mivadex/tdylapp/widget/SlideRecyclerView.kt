package com.mivadex.tdylapp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of the complaints screen (ActivityComplaintsProposalsBinding.recyclerView). Its rows
 * carry no slide-out menu, so it behaves as a plain RecyclerView.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
