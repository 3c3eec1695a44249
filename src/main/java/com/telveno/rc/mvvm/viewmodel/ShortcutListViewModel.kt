package com.telveno.rc.mvvm.viewmodel

import app.rc.main.mvvm.contract.ShortcutListLoader
import app.rc.main.mvvm.contract.ShortcutListView
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.ShortcutModel
import com.telveno.rc.mvvm.model.bean.PageBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import lib.remote.client.base.http.RequestUtils

/**
 * Pages through the received or sent shortcut sets and deletes the chosen ones.
 */
class ShortcutListViewModel : BaseViewModel<ShortcutListView, ShortcutModel>(), ShortcutListLoader {
    override fun createModel(): BaseModel = ShortcutModel()

    override fun loadShortcuts(type: Int, page: Int, size: Int) {
        RequestUtils.request(context!!, model!!.list(type, page, size), object : RequestUtils.Callback<Bean<PageBean<MutableList<ShortcutBean>>>> {
            override fun onSuccess(t: Bean<PageBean<MutableList<ShortcutBean>>>) {
                view?.onPageLoaded(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<PageBean<MutableList<ShortcutBean>>>() {})
    }

    override fun deleteShortcuts(type: Int, ids: List<String>) {
        RequestUtils.request(context!!, model!!.delete(type, ids), object : RequestUtils.Callback<Bean<Any>> {
            override fun onSuccess(t: Bean<Any>) {
                view?.onOperationResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<Any>() {})
    }
}
