package com.mivadex.common.utils

import android.os.CountDownTimer
import android.widget.TextView

/** Counts down on a "send code" button: disabled with the seconds left, then enabled again. */
class CountDownTimerUtils(private val textView: TextView, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    private val text = textView.text

    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        textView.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        textView.text = text
        textView.isClickable = true
    }
}
