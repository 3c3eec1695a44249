package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.ShortcutModel
import lib.remote.client.base.http.RequestUtils
import shared.app.main.mvvm.contract.ShortcutDetailPresenter
import shared.app.main.mvvm.contract.ShortcutDetailView

/**
 * Loads one shortcut set (the backend marks a received one read) and deletes it.
 */
class ShortcutDetailViewModel : BaseViewModel<ShortcutDetailView, ShortcutModel>(), ShortcutDetailPresenter {
    override fun createModel(): BaseModel = ShortcutModel()

    override fun loadShortcut(id: String) {
        RequestUtils.request(context!!, model!!.detail(id), object : RequestUtils.Callback<Bean<Any>> {
            override fun onSuccess(t: Bean<Any>) {
                view?.onLoaded(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<Any>() {})
    }

    override fun deleteShortcut(type: Int, id: String) {
        RequestUtils.request(context!!, model!!.delete(type, listOf(id)), object : RequestUtils.Callback<Bean<Any>> {
            override fun onSuccess(t: Bean<Any>) {
                view?.onDeleteResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<Any>() {})
    }
}
