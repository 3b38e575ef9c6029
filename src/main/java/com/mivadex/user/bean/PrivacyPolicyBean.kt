/*
 * Immutable data holder of an Int code, a String payload and a message.
 */
package com.mivadex.user.bean

data class PrivacyPolicyBean(val code:Int,val data:String, val msg:String)
