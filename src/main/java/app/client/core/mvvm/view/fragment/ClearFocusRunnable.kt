package app.client.core.mvvm.view.fragment

import com.telveno.rc.mvvm.view.fragment.ShortcutAddContactsFragment

/**
 * Posted while the drawer closes: takes the focus and the keyboard off the contact form.
 */
class ClearFocusRunnable(private val fragment: ShortcutAddContactsFragment) : Runnable {
    override fun run() {
        fragment.clearFocusAndHideKeyboard()
    }
}
