package com.melvitix.tools.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one of its fragments in the container, adding it the first time and hiding the others.
 */
class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val containerId: Int
) {
    var currentIndex = -1
        private set

    fun showFragment(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                if (!fragment.isAdded) transaction.add(containerId, fragment) else transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
        currentIndex = index
    }
}
