package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's VIP paths: the plans, the payment methods and the order of a purchase. */
interface VipApi {
    @POST("vip/payList")
    fun getPayList(): Call<ResponseBody>

    @POST("vip/paymentList")
    fun getPaymentList(): Call<ResponseBody>

    @POST("vip/payInfo")
    fun getPayInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}

/** The model of the VIP view model. */
class VipModel : BaseModel() {
    private val api = ApiClient.getInstance().create(VipApi::class.java)

    fun getPayList() = api.getPayList()

    fun getPaymentList() = api.getPaymentList()

    fun getPayInfo(id: String, payType: Int) = api.getPayInfo(mapOf("id" to id, "payType" to payType))
}
