package com.melvitix.tools.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment shown on its binding: initView, then initData. Its window is placed by gravity,
 * full width, with the window animations of style when one is set.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    /** Where the window sits, a Gravity value. */
    var gravity: Int = Gravity.CENTER

    /** A style resource with the window's animations; 0 for none. */
    var style: Int = 0

    abstract fun getBinding(): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(gravity)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (style != 0) setWindowAnimations(style)
        }
    }
}
