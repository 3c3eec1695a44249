package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.FriendModel
import lib.app.core.mvvm.contract.InvitationCodeHandler
import lib.app.core.mvvm.contract.InvitationResultListener
import lib.remote.client.base.http.RequestUtils

/**
 * Sends an invitation or redeem code; the answer goes to the code screen.
 */
class UserInvitationCodeViewModel : BaseViewModel<InvitationResultListener, FriendModel>(), InvitationCodeHandler {
    override fun createModel(): BaseModel = FriendModel()

    override fun submit(code: String) {
        RequestUtils.request(context!!, model!!.activate(code), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
