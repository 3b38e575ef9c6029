package com.mivadex.user.bean

/**
 * Has the same shape as PrivacyPolicyBean, but instances of the two types never compare equal.
 */
data class LoginMessageTwoBean(val code:Int,val data:String,val msg:String)
