package com.mivadex.user.bean

import com.mivadex.common.bean.BaseBean

/** The reply to a password reset: the server's message for the user. */
class RegisterUserData : BaseBean() {
    var message: String = ""
}
