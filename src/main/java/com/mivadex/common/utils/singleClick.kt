package com.mivadex.common.utils

import android.view.View
import com.mivadex.common.extentions.singleClick as debounced

/** The same debounced click as com.mivadex.common.extentions.singleClick. */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) = debounced(time, block)
