package com.telveno.rc.mvvm.viewmodel

import app.contract.VipView
import app.contract.VipViewModelApi
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.VipModel
import com.telveno.rc.mvvm.model.bean.PayInfoBean
import com.telveno.rc.mvvm.model.bean.PayListBean
import com.telveno.rc.mvvm.model.bean.PaymentBean
import lib.remote.client.base.http.RequestUtils
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Asks the backend for the VIP plans, the payment methods and the order of a purchase; each answer
 * goes to the page.
 */
class VipViewModel : BaseViewModel<VipView, VipModel>(), VipViewModelApi {
    override fun createModel(): BaseModel = VipModel()

    override fun getPayList() {
        request(model!!.getPayList(), object : TypeToken<List<PayListBean>>() {}) { view?.onGetPayList(it) }
    }

    override fun getPaymentList() {
        request(model!!.getPaymentList(), object : TypeToken<List<PaymentBean>>() {}) { view?.onGetPaymentList(it) }
    }

    override fun getPayInfo(id: String, payType: Int) {
        request(model!!.getPayInfo(id, payType), object : TypeToken<PayInfoBean>() {}) { view?.onGetPayInfo(it) }
    }

    private fun <T> request(call: Call<ResponseBody>, type: TypeToken<T>, onSuccess: (Bean<T>) -> Unit) {
        RequestUtils.request(context!!, call, object : RequestUtils.Callback<Bean<T>> {
            override fun onSuccess(t: Bean<T>) = onSuccess(t)

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, type)
    }
}
