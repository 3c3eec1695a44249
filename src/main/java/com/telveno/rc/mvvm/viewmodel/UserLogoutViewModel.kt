package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.data.AppState
import com.telveno.rc.mvvm.model.SettingModel
import lib.remote.client.base.http.RequestUtils
import support.core.rc.mvvm.contract.SettingOtherCallback
import support.core.rc.mvvm.contract.UserLogoutViewModel2

/**
 * Logs the user out: once the backend agrees, the app forgets the token and the user (memory and
 * preferences), then the screen hears onLogoutResult.
 */
class UserLogoutViewModel : BaseViewModel<SettingOtherCallback, SettingModel>(), UserLogoutViewModel2 {
    override fun createModel(): BaseModel = SettingModel()

    override fun logout() {
        RequestUtils.request(context!!, model!!.logout(), object : RequestUtils.Callback<Bean<Any>> {
            override fun onSuccess(t: Bean<Any>) {
                if (t.code == 0) AppState.saveUser(context!!, null)
                view?.onLogoutResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<Any>() {})
    }
}
