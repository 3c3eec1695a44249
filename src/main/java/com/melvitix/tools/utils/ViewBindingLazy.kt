package com.melvitix.tools.utils

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Inflates an activity's binding when the lazy value is first read.
 */
class ViewBindingLazy<VB : ViewBinding>(
    private val activity: Activity,
    private val inflate: (LayoutInflater) -> VB
) : () -> VB {
    override fun invoke(): VB = inflate(activity.layoutInflater)
}
