package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.SettingModel
import lib.app.core.mvvm.contract.VerifyPhoneCallback
import lib.app.core.mvvm.contract.VerifyPhoneViewModel
import lib.remote.client.base.http.RequestUtils

/** Checks the code sent to the user's current phone; the answer goes to onVerifyResult. */
class SafeVerifyPhoneViewModel : BaseViewModel<VerifyPhoneCallback, SettingModel>(), VerifyPhoneViewModel {
    override fun createModel(): BaseModel = SettingModel()

    override fun verifyPhone(code: String) {
        RequestUtils.request(context!!, model!!.verifyPhone(code), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onVerifyResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
