package common.binding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates a fragment's binding when the lazy value is first read.
 */
class ViewBindingLazy2<VB : ViewBinding>(
    private val fragment: Fragment,
    private val inflate: (LayoutInflater) -> VB
) : () -> VB {
    override fun invoke(): VB = inflate(fragment.layoutInflater)
}
