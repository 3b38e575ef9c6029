/*
 * The contract a presenter follows to attach a view, detach it, and report attachment.
 */
package com.mivadex.common.base.presenter

import com.mivadex.common.base.view.MvpView

/**
 *@Description: Presenter基类
 */

interface MvpPresenter {
    fun attachView(view: MvpView)
    fun detachView()

    /**
     * 判断View是否被回收
     */
    fun isAttached(): Boolean
}
