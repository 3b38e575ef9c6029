package com.mivadex.common.bean

/** The server's reply envelope: {code, msg, data}. */
open class BaseBean {
    var code: Int = 0
    var msg: String = ""
    var data: Any? = null
}
