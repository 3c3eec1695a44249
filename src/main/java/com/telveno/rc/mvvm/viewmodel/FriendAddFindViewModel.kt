package com.telveno.rc.mvvm.viewmodel

import app.main.module.contract.friend.FriendSearchView
import app.main.module.contract.friend.FriendSearchViewModel
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.model.FriendModel
import common.app.core.ui.search.ResultCallback
import common.app.core.ui.search.SearchViewModel
import lib.remote.client.base.http.RequestUtils

/**
 * Finds a user by phone for the find screen (a ResultCallback) and the contacts search (a
 * FriendSearchView); the answer goes to whichever is attached.
 */
class FriendAddFindViewModel : BaseViewModel<Any, FriendModel>(), SearchViewModel, FriendSearchViewModel {
    override fun createModel(): BaseModel = FriendModel()

    override fun search(phone: String) = find(phone)

    override fun searchUser(phone: String) = find(phone)

    private fun find(phone: String) {
        RequestUtils.request(context!!, model!!.search(phone), object : RequestUtils.Callback<Bean<UserBean>> {
            override fun onSuccess(t: Bean<UserBean>) {
                (view as? ResultCallback)?.onSearchResult(t)
                (view as? FriendSearchView)?.onUserResult(t)
            }

            override fun onError(e: Throwable) {
                (view as? ResultCallback)?.onError(e)
                (view as? FriendSearchView)?.onError(e)
            }
        }, object : TypeToken<UserBean>() {})
    }
}
