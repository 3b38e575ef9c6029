/*
 * Holds an Int Code, a message and a nested DataInfo of RechargeCode and telPhone strings.
 */
package com.mivadex.user.bean

data class RegisterMessageBean(val Code: Int, val Data: DataInfo, val Msg: String){
    data class DataInfo(val RechargeCode: String, val telPhone: String)
}
