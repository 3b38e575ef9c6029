/*
 * Passes the parsed error code and message to the callback, and code 202 also posts a sticky
 * EventBus event.
 */
package com.mivadex.common.utils

import com.mivadex.common.base.MsgEvent
import com.mivadex.common.interfaces.OkHttpCallback
import org.greenrobot.eventbus.EventBus

internal fun <T> notifyError(
    callback: OkHttpCallback<T>?,
    codeStr: String,
    msg: String
) {
    callback?.onError(codeStr.toInt(), msg)
    // 202 时发送粘性事件（类型 6）
    if (codeStr.toInt() == 202) {
        EventBus.getDefault().postSticky(MsgEvent(type = 6))
    }
}
