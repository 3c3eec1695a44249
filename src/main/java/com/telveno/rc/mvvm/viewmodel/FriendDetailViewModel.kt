package com.telveno.rc.mvvm.viewmodel

import app.client.core.feature.contract.FriendDetailPresenter
import app.client.core.feature.contract.FriendDetailView
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.model.FriendModel
import lib.remote.client.base.http.RequestUtils

/**
 * Loads a friend, deletes them and sets their note name; the answers go to the profile screen.
 */
class FriendDetailViewModel : BaseViewModel<FriendDetailView, FriendModel>(), FriendDetailPresenter {
    override fun createModel(): BaseModel = FriendModel()

    override fun loadUser(id: String) {
        RequestUtils.request(context!!, model!!.info(id), object : RequestUtils.Callback<Bean<UserBean>> {
            override fun onSuccess(t: Bean<UserBean>) {
                view?.onUserInfoResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onLoadError(e)
            }
        }, object : TypeToken<UserBean>() {})
    }

    override fun deleteFriend(id: String) {
        RequestUtils.request(context!!, model!!.delete(id), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onDeleteResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onLoadError(e)
            }
        }, object : TypeToken<String>() {})
    }

    override fun updateNote(id: String, note: String) {
        RequestUtils.request(context!!, model!!.note(id, note), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onNoteNameResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onLoadError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
