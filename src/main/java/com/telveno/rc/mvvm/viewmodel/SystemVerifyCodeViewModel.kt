package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.UserModel
import lib.app.core.mvvm.contract.VerifyCodeCallback
import lib.app.core.mvvm.contract.VerifyCodeViewModel
import lib.remote.client.base.http.RequestUtils

/**
 * Sends SMS codes for login and the phone changes; the answer goes to the screen's onSendCodeResult.
 */
class SystemVerifyCodeViewModel : BaseViewModel<VerifyCodeCallback, UserModel>(), VerifyCodeViewModel {
    override fun createModel(): BaseModel = UserModel()

    override fun sendVerifyCode(phone: String, type: Int) {
        RequestUtils.request(context!!, model!!.sendCode(phone, type), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onSendCodeResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
