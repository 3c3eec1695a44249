/*
 * Focuses the fragment's focusedEditText and requests the soft keyboard, as a Runnable for
 * ShortcutAddContactsFragment.
 */
package app.ui.shortcut

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.telveno.rc.mvvm.view.fragment.ShortcutAddContactsFragment

/**
 * ShortcutAddContactsFragment 的键盘弹出器
 * <p>
 * 作用：
 * 负责聚焦输入框并弹出键盘。
 */
class ContactsKeyboardShower(private val fragment: ShortcutAddContactsFragment) : Runnable {
    override fun run() {
        // 获取输入框
        val input = fragment.focusedEditText

        // 如果控件为空或状态不满足，就不弹了
        if (input == null || !fragment.isFocused || fragment.isEnabled) {
            return
        }

        // 尝试唤起键盘
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.requestFocus()
        imm.showSoftInput(input, 0)
    }
}
