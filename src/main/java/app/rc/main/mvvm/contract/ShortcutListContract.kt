package app.rc.main.mvvm.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.PageBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean

/** Pages through and deletes the received (type 1) or sent (type 2) sets. */
interface ShortcutListLoader {
    fun loadShortcuts(type: Int, page: Int, size: Int)

    fun deleteShortcuts(type: Int, ids: List<String>)
}

interface ShortcutListView {
    fun onPageLoaded(bean: Bean<PageBean<MutableList<ShortcutBean>>>)

    fun onOperationResult(bean: Bean<Any>)

    fun onError(e: Throwable)
}
