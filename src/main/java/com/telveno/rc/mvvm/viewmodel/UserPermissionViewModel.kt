package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.SettingModel
import lib.remote.client.base.http.RequestUtils
import support.core.rc.mvvm.contract.PrivacyView
import support.core.rc.mvvm.contract.PrivacyViewModel

/** Saves the speaker, privacy and invisible switches; the answer goes to the screen's onResult. */
class UserPermissionViewModel : BaseViewModel<PrivacyView, SettingModel>(), PrivacyViewModel {
    override fun createModel(): BaseModel = SettingModel()

    override fun updatePermission(speaker: Int, privacy: Int, invisible: Int) {
        RequestUtils.request(context!!, model!!.updateSettings(speaker, privacy, invisible), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
