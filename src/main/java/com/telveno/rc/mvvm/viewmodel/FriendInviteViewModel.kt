package com.telveno.rc.mvvm.viewmodel

import app.main.core.ui.contract.InviteRequester
import app.main.core.ui.contract.InviteResultListener
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.FriendModel
import com.telveno.rc.mvvm.model.bean.OtherBean
import lib.remote.client.base.http.RequestUtils

/**
 * Invites an unregistered number; the invitation's link goes to the invite screen.
 */
class FriendInviteViewModel : BaseViewModel<InviteResultListener, FriendModel>(), InviteRequester {
    override fun createModel(): BaseModel = FriendModel()

    override fun invite(phone: String, noteRelation: String, selfRelation: String) {
        RequestUtils.request(context!!, model!!.invite(phone, noteRelation, selfRelation), object : RequestUtils.Callback<Bean<OtherBean>> {
            override fun onSuccess(t: Bean<OtherBean>) {
                view?.onInviteResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<OtherBean>() {})
    }
}
