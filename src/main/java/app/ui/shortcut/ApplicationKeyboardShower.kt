/*
 * Focuses the search field of ShortcutAddApplicationFragment and asks the input method to show the
 * soft keyboard, as a Runnable that can be posted to run later.
 */
package app.ui.shortcut

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.telveno.rc.mvvm.view.fragment.ShortcutAddApplicationFragment

/**
 * ShortcutAddApplicationFragment 的键盘弹出器
 * <p>
 * 作用：
 * 负责聚焦搜索框并弹出键盘。
 */
class ApplicationKeyboardShower(private val fragment: ShortcutAddApplicationFragment) : Runnable {
    override fun run() {
        // 条件不满足时不弹出键盘
        if (!fragment.isRefreshing || !fragment.isSearchActive || fragment.isLoadingMore) {
            return
        }

        // 获取 Fragment 内部的 Binding
        val binding = fragment.getBinding()
        val input = binding.etSearch

        // 尝试获取键盘管理器
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // requestFocus 后跟 showSoftInput
        input.requestFocus()
        imm.showSoftInput(input, 0)
    }
}
