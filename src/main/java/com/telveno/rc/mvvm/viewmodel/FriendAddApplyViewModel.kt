package com.telveno.rc.mvvm.viewmodel

import app.core.main.ui.contract.ApplyResultListener
import app.core.main.ui.contract.ApplyViewModel
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.FriendModel
import lib.remote.client.base.http.RequestUtils

/**
 * Sends a friend request; the answer goes to the request screen.
 */
class FriendAddApplyViewModel : BaseViewModel<ApplyResultListener, FriendModel>(), ApplyViewModel {
    override fun createModel(): BaseModel = FriendModel()

    override fun submit(id: String, content: String, remark: String) {
        RequestUtils.request(context!!, model!!.apply(id, content, remark), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onApplyResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
