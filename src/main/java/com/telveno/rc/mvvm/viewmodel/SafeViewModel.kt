package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.SettingModel
import common.app.ui.mvvm.contract.SafeView
import common.app.ui.mvvm.contract.SafeViewModelActions
import lib.remote.client.base.http.RequestUtils

/** Binds and unbinds WeChat on the account security screen. */
class SafeViewModel : BaseViewModel<SafeView, SettingModel>(), SafeViewModelActions {
    override fun createModel(): BaseModel = SettingModel()

    override fun bindWechat(code: String) {
        RequestUtils.request(context!!, model!!.bindWechat(code), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onWechatBound(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }

    override fun unbindWechat() {
        RequestUtils.request(context!!, model!!.unbindWechat(), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onWechatUnbound(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
