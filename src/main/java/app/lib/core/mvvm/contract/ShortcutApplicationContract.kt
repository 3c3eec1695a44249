package app.lib.core.mvvm.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.PageBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean

/** Pages through the app catalogue, all of it or the apps whose name holds a keyword. */
interface ShortcutApplicationLoader {
    fun loadApplications(page: Int, size: Int)

    fun searchApplications(keyword: String, page: Int, size: Int)
}

interface ShortcutApplicationView {
    fun onApplicationsLoaded(bean: Bean<PageBean<List<ShortcutBean.Install>>>)

    fun onSearchResult(bean: Bean<PageBean<List<ShortcutBean.Install>>>)

    fun onError(e: Throwable)
}
