package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.mvvm.model.FriendRequestModel
import com.telveno.rc.mvvm.model.bean.MessageBean
import lib.remote.client.base.http.RequestUtils
import org.greenrobot.eventbus.EventBus

/**
 * Loads the friend requests the user has received and accepts or refuses one. An accepted request
 * adds a friend, which EventMessage 107 tells the friend lists.
 */
class FriendApplyViewModel : BaseViewModel<FriendApplyViewModel.FriendApplyView, FriendRequestModel>() {
    interface FriendApplyView {
        fun onAppliesLoaded(data: Bean<List<MessageBean>>) {}
        fun onApplyHandled(result: Bean<Any>)
        fun onError(e: Throwable)
    }

    override fun createModel(): BaseModel = FriendRequestModel()

    fun loadApplies() {
        RequestUtils.request(context!!, model!!.requests(), object : RequestUtils.Callback<Bean<List<MessageBean>>> {
            override fun onSuccess(t: Bean<List<MessageBean>>) {
                view?.onAppliesLoaded(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<List<MessageBean>>() {})
    }

    fun accept(id: String) = handle(model!!.accept(id), true)

    fun refuse(id: String) = handle(model!!.refuse(id), false)

    private fun handle(call: retrofit2.Call<okhttp3.ResponseBody>, accepted: Boolean) {
        RequestUtils.request(context!!, call, object : RequestUtils.Callback<Bean<Any>> {
            override fun onSuccess(t: Bean<Any>) {
                if (t.code == 0 && accepted) EventBus.getDefault().post(EventMessage<Any>(107))
                view?.onApplyHandled(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<Any>() {})
    }
}
