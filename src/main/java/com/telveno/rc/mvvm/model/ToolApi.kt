package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's paths of the home grid's tools: feedback and the mini program lists. */
interface ToolApi {
    @POST("feedback/submit")
    fun submitFeedback(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("miniProgram/list")
    fun miniPrograms(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}

/** The model of the feedback view model and the mini program screen. */
class ToolModel : BaseModel() {
    private val api = ApiClient.getInstance().create(ToolApi::class.java)

    fun submitFeedback(message: String, phone: String) = api.submitFeedback(mapOf("message" to message, "phone" to phone))

    /** The mini programs of one type: 1 实时公交, 2 预约挂号. */
    fun miniPrograms(type: Int) = api.miniPrograms(mapOf("type" to type))
}
