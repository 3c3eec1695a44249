package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.SettingModel
import lib.remote.client.base.http.RequestUtils
import rc.app.main.mvvm.contract.ProfileModel
import rc.app.main.mvvm.contract.ProfileView

/** Saves the profile (identity, nickname, avatar); the answer goes to the screen's onProfileSaved. */
class UserProfileViewModel : BaseViewModel<ProfileView, SettingModel>(), ProfileModel {
    override fun createModel(): BaseModel = SettingModel()

    override fun saveProfile(identity: Int, nickName: String?, avatar: String?) {
        RequestUtils.request(context!!, model!!.saveProfile(identity, nickName, avatar), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onProfileSaved(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
