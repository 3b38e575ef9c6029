/*
 * Holds a message, a String Code and a nested DataInfo carrying its own separate String Code.
 */
package com.mivadex.user.bean

data class RegisterBean(val Data:DataInfo,val Msg:String,val Code:String){
    data class DataInfo(val Code:String)
}
