package com.telveno.rc.mvvm.viewmodel

import app.rc.main.mvvm.contract.BindPhoneCallback
import app.rc.main.mvvm.contract.BindPhoneViewModel
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.SettingModel
import lib.remote.client.base.http.RequestUtils

/** Binds a new phone with the code sent to it; the answer goes to onBindResult. */
class SafeBindPhoneViewModel : BaseViewModel<BindPhoneCallback, SettingModel>(), BindPhoneViewModel {
    override fun createModel(): BaseModel = SettingModel()

    override fun bindPhone(mobile: String, code: String) {
        RequestUtils.request(context!!, model!!.bindPhone(mobile, code), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onBindResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
