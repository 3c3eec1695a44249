package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.ToolModel
import lib.app.main.mvvm.contract.FeedbackResultCallback
import lib.app.main.mvvm.contract.FeedbackSubmitter
import lib.remote.client.base.http.RequestUtils

/**
 * Submits feedback; the backend's answer goes to the screen's onFeedbackResult.
 */
class SystemFeedbackViewModel : BaseViewModel<FeedbackResultCallback, ToolModel>(), FeedbackSubmitter {
    override fun createModel(): BaseModel = ToolModel()

    override fun submit(message: String, phone: String) {
        RequestUtils.request(context!!, model!!.submitFeedback(message, phone), object : RequestUtils.Callback<Bean<String>> {
            override fun onSuccess(t: Bean<String>) {
                view?.onFeedbackResult(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<String>() {})
    }
}
