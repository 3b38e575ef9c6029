package com.mivadex.common.base.view

/** What a presenter may ask of its screen. */
interface MvpView {
    fun showLoading()
    fun showLoading(msg: String)
    fun hideLoading()
    fun showToastLong(msg: String)
    fun showToastLong(id: Int)
    fun showToastShort(msg: String)
    fun showToastShort(id: Int)
}
