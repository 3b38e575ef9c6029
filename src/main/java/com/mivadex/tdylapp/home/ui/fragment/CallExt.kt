package com.mivadex.tdylapp.home.ui.fragment

import okhttp3.Call

/** OkHttp 4 has only isCanceled(); the code of this package also reads it as a property. */
internal val Call.isCanceled: Boolean get() = isCanceled()
