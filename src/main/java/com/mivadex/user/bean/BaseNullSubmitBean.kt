/*
 * Immutable data holder pairing an Int code with an Int payload and a message.
 */
package com.mivadex.user.bean

data class BaseNullSubmitBean(val code:Int, val data:Int, val msg:String)
