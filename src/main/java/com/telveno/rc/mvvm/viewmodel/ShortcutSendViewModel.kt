package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.ShortcutModel
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import lib.remote.client.base.http.RequestUtils
import okhttp3.ResponseBody
import retrofit2.Call
import shared.app.main.mvvm.contract.ShortcutSendPresenter
import shared.app.main.mvvm.contract.ShortcutSendView

/**
 * Sends shortcut sets (type 1 install, 2 Wi-Fi, 3 contacts, 4 message) to a friend through the backend.
 */
class ShortcutSendViewModel : BaseViewModel<ShortcutSendView, ShortcutModel>(), ShortcutSendPresenter {
    override fun createModel(): BaseModel = ShortcutModel()

    override fun send(destId: String, contacts: List<ShortcutBean.Contacts>) =
        request(model!!.send(destId, 3, ShortcutBean.Data(contacts = contacts)))

    override fun sendMessage(userId: String, phone: String, text: String) =
        request(model!!.send(userId, 4, ShortcutBean.Data(message = ShortcutBean.Message(phone, text))))

    override fun send(userId: String, name: String, password: String) =
        request(model!!.send(userId, 2, ShortcutBean.Data(wifi = ShortcutBean.Wifi(name, password))))

    override fun send(userId: String, install: ShortcutBean.Install) =
        request(model!!.send(userId, 1, ShortcutBean.Data(install = install)))

    override fun forward(id: String, userId: String) = request(model!!.forward(id, userId))

    private fun request(call: Call<ResponseBody>) {
        RequestUtils.request(context!!, call, object : RequestUtils.Callback<Bean<Any>> {
            override fun onSuccess(t: Bean<Any>) {
                view?.onSendResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<Any>() {})
    }
}
