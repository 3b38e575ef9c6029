/*
 * Base presenter that holds its view through a SoftReference and also in a plain field. attachView
 * creates the model by reflection: for a direct subclass such as P : BasePresenter<MyView,
 * MyModel>, the second type argument MyModel is built with its no-arg constructor. detachView
 * drops only the soft reference. isAttached checks that reference.
 */
package com.mivadex.common.base.presenter

import com.mivadex.common.base.baseModel.MvpModel
import com.mivadex.common.base.view.MvpView
import java.lang.ref.SoftReference
import java.lang.reflect.ParameterizedType

open class BasePresenter<V : MvpView, M : MvpModel> : MvpPresenter {

    private var mReferenceView: SoftReference<V>? = null

    /**
     * 需要使用的View
     */
    var view: V? = null

    var model: M? = null

    override fun attachView(view: MvpView) {
        mReferenceView = SoftReference(view as V?)
        this.view = mReferenceView!!.get() as V
        val type = javaClass.genericSuperclass as? ParameterizedType
        if (type != null) {
            //-->type.getActualTypeArguments()获取父类多个泛型类型
            val types = type.actualTypeArguments
            try {
                // Only IllegalAccessException and InstantiationException are caught, and then
                // model stays null.
                model = (types[1] as Class<*>).newInstance() as M  //加载M的类，并且进行初始化
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }

        }
    }

    override fun detachView() {
        if (mReferenceView != null) {
            mReferenceView!!.clear()
            mReferenceView = null
        }
    }

    override fun isAttached(): Boolean {
        return mReferenceView != null && mReferenceView!!.get() != null
    }

}
