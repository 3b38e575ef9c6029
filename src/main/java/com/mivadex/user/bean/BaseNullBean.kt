/*
 * Holds an Int code, a payload of any non-null type, and a message; as a plain class it gets no
 * generated equals or copy.
 */
package com.mivadex.user.bean

class BaseNullBean(val Code:Int,val Data:Any,val Msg:String)
