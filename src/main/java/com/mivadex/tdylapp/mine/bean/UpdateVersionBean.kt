/*
 * Models a version-update response holding the latest version name, file path and version code.
 */
package com.mivadex.tdylapp.mine.bean

data class UpdateVersionBean(val code:Int,val data:Data,val msg:String){
    data class Data(
        val appVersion: String,
        val filePath: String,
        val versionCode: Int
    )
}
