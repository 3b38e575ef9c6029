/*
 * Wraps a nested Info (token plus Int state) with a message; unlike most sibling holders, code is
 * a String.
 */
package com.mivadex.user.bean

data class LoginMessageBean(val data: Info, val msg:String, val code:String){
  data class Info(val token:String, val state:Int)
}
