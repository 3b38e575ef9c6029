/*
 * Shows text through one shared Toast that is created on first use and then reused, and it holds
 * back repeats of the same message. oneTime and oldMsg record when and what was last shown, and
 * each call is checked against them.
 */
package com.mivadex.common.utils

import android.text.TextUtils
import android.widget.Toast
import com.mivadex.common.LibApp

object ToastUtil {
  private var oneTime: Long = 0
  private var twoTime: Long = 0
  private var oldMsg: String? = null

  val TAG = "ToastUtil"
  var toast: Toast? = null

  private fun showToast(str: String, duration: Int) {
    // This is the window in which the same text is not shown again: 2000 ms for short and 3500 ms
    // otherwise.
    val showDuration = when (duration) {
      Toast.LENGTH_SHORT -> 2000   //自定义显示时长
      else -> 2000 + 1500
    }
    if (toast == null) {
      toast = Toast.makeText(LibApp.context, str, duration)
      oldMsg = str
      toast?.show()
      oneTime = System.currentTimeMillis()
    } else {
      twoTime = System.currentTimeMillis()
      if (str == oldMsg) {
        if (twoTime - oneTime > showDuration) {
          toast?.show()
          oneTime = twoTime
        }
      } else {
        oldMsg = str
        // A new text cancels a toast that is still inside its window before the text is swapped
        // in.
        if (twoTime - oneTime < showDuration) {
          toast?.cancel()
        }
        toast?.setText(str)
        toast?.duration = duration
        toast?.show()
        oneTime = twoTime  // setText的话，就需要更新这个时间戳了
      }
    }
  }

  fun showShort(msg: String) {
    // Empty text hides the current toast instead of showing anything.
    if (TextUtils.isEmpty(msg)) {
      toast?.cancel()
      return
    }
    showToast(msg, Toast.LENGTH_SHORT)
  }

  fun showShort(id: Int) {
    showToast(LibApp.context.getString(id), Toast.LENGTH_SHORT)
  }

  fun showLong(msg: String) {
    if (TextUtils.isEmpty(msg)) {
      toast?.cancel()
      return
    }
    showToast(msg, Toast.LENGTH_LONG)
  }

  fun showLong(id: Int) {
    showToast(LibApp.context.getString(id), Toast.LENGTH_LONG)
  }

}
