/*
 * Inflates the subclass's ViewBinding from its generic type argument when the view is created,
 * then serves it through binding; showToast passes text to ToastUtils as a short toast.
 */
package com.mivadex.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil

/**
 * A fragment whose view is the ViewBinding named by the subclass's generic argument.
 */
open class BaseFragment<T : ViewBinding> : Fragment() {

    private var _binding: T? = null

    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    val binding: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }
}
