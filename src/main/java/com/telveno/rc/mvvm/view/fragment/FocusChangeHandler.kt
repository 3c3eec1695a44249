/*
 * Records which input of a ShortcutAddContactsFragment last gained focus: flag 0 stores etName,
 * flag 1 stores etPhone in focusedEditText, and losing focus changes nothing.
 */
package com.telveno.rc.mvvm.view.fragment

import android.view.View

class FocusChangeHandler(private val flag: Int, private val owner: Any) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Any other flag throws NullPointerException on every focus change.
        when (flag) {
            0 -> {
                if (hasFocus) {
                    with(owner as ShortcutAddContactsFragment) {
                        focusedEditText = binding.etName
                    }
                }
            }
            1 -> {
                if (hasFocus) {
                    with(owner as ShortcutAddContactsFragment) {
                        focusedEditText = binding.etPhone
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
