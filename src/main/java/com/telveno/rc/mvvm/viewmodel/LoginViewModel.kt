package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.model.UserModel
import lib.remote.client.base.http.RequestUtils

/**
 * Logs in with a phone and its SMS code; the answer, the user with its token, goes to the screen.
 */
class LoginViewModel : BaseViewModel<LoginViewModel.LoginView, UserModel>() {
    interface LoginView {
        fun onLoginResult(result: Bean<UserBean>)
        fun onError(throwable: Throwable)
    }

    override fun createModel(): BaseModel = UserModel()

    fun login(phone: String, code: String) {
        RequestUtils.request(context!!, model!!.login(phone, code), object : RequestUtils.Callback<Bean<UserBean>> {
            override fun onSuccess(t: Bean<UserBean>) {
                view?.onLoginResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<UserBean>() {})
    }
}
