/*
 * Response envelope whose single data object holds one user's profile, company and token.
 */
package com.mivadex.tdylapp.home.bean

data class UserInfoBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Every field is a non-null String, including id and companyId.
     */
    data class Data(
        val companyId: String,
        val companyName: String,
        val id: String,
        val mobile: String,
        val type: String,
        val nickname:String,//昵称
        val profilePicture :String,//头像
        val token: String
    )
}
