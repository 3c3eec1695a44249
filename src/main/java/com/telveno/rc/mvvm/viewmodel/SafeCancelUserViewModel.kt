package com.telveno.rc.mvvm.viewmodel

import app.rc.main.mvvm.contract.CancelUserCallback
import app.rc.main.mvvm.contract.CancelUserViewModel
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.SettingModel
import lib.remote.client.base.http.RequestUtils

/** Sends the account cancellation; the answer goes to onCancelResult. */
class SafeCancelUserViewModel : BaseViewModel<CancelUserCallback, SettingModel>(), CancelUserViewModel {
    override fun createModel(): BaseModel = SettingModel()

    override fun cancelUser() {
        RequestUtils.request(context!!, model!!.cancelUser(), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onCancelResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
