package com.mivadex.tdylapp.home.bean

import android.os.Handler
import android.os.Looper

/**
 * A Handler on the main looper for a screen's delayed work. The screen owns it, so posted work
 * can be dropped with removeCallbacksAndMessages(null) when the screen goes away.
 */
class WeakHandler : Handler(Looper.getMainLooper())
