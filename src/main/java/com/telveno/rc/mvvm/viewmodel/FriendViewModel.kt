package com.telveno.rc.mvvm.viewmodel

import app.main.remote.ui.contract.DialView
import app.main.remote.ui.contract.DialViewModel
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.model.FriendModel
import lib.remote.client.base.http.RequestUtils

/**
 * Loads the user's friends from the backend for the dial screens and the friend list.
 */
class FriendViewModel : BaseViewModel<DialView, FriendModel>(), DialViewModel {
    override fun createModel(): BaseModel = FriendModel()

    override fun loadFriends() {
        RequestUtils.request(context!!, model!!.list(), object : RequestUtils.Callback<Bean<List<UserBean>>> {
            override fun onSuccess(t: Bean<List<UserBean>>) {
                view?.onFriendsLoaded(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<List<UserBean>>() {})
    }
}
