package com.mivadex.common.extentions

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mivadex.common.R

/** When the view was last clicked through singleClick, kept in a view tag. */
@get:JvmName("lastClickTimeProperty")
@set:JvmName("lastClickTimeProperty")
var <T : View> T.lastClickTime: Long
    get() = getTag(R.id.single_click_time) as? Long ?: 0L
    set(value) = setTag(R.id.single_click_time, value)

fun <T : View> T.getLastClickTime(): Long = lastClickTime

fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

/** A click listener that ignores clicks closer than time ms to the last one. */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > time || this is android.widget.Checkable) {
            lastClickTime = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun Int.getDp(): Float = this * Resources.getSystem().displayMetrics.density

fun ImageView.load(source: Any?) {
    Glide.with(this).load(source).into(this)
}
