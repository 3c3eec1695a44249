package com.telveno.rc.mvvm.viewmodel

import app.lib.core.mvvm.contract.ShortcutApplicationLoader
import app.lib.core.mvvm.contract.ShortcutApplicationView
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.ShortcutModel
import com.telveno.rc.mvvm.model.bean.PageBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import lib.remote.client.base.http.RequestUtils

/**
 * Pages through the backend's app catalogue, whole or by keyword, for an install set.
 */
class ShortcutApplicationViewModel : BaseViewModel<ShortcutApplicationView, ShortcutModel>(), ShortcutApplicationLoader {
    override fun createModel(): BaseModel = ShortcutModel()

    override fun loadApplications(page: Int, size: Int) = load(null, page, size) { view?.onApplicationsLoaded(it) }

    /** The keyword searched last: an answer for an older one is dropped. */
    private var searchKeyword: String? = null

    override fun searchApplications(keyword: String, page: Int, size: Int) {
        searchKeyword = keyword
        load(keyword, page, size) { if (keyword == searchKeyword) view?.onSearchResult(it) }
    }

    private fun load(keyword: String?, page: Int, size: Int, onLoaded: (Bean<PageBean<List<ShortcutBean.Install>>>) -> Unit) {
        RequestUtils.request(context!!, model!!.applications(keyword, page, size), object : RequestUtils.Callback<Bean<PageBean<List<ShortcutBean.Install>>>> {
            override fun onSuccess(t: Bean<PageBean<List<ShortcutBean.Install>>>) {
                onLoaded(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<PageBean<List<ShortcutBean.Install>>>() {})
    }
}
