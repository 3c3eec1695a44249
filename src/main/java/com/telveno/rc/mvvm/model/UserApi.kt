package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's sign-in and user paths, and the app's config. */
interface UserApi {
    @POST("sms/send")
    fun sendCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/login")
    fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("config")
    fun config(): Call<ResponseBody>
}

/** The model of the SMS code and login view models, and of the start's config. */
class UserModel : BaseModel() {
    private val api = ApiClient.getInstance().create(UserApi::class.java)

    fun sendCode(phone: String, type: Int) = api.sendCode(mapOf("phone" to phone, "type" to type))

    fun login(phone: String, code: String) = api.login(mapOf("phone" to phone, "code" to code))

    fun config() = api.config()
}
