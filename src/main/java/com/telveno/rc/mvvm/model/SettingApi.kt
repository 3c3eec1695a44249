package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's paths of the user's own settings and account. */
interface SettingApi {
    @POST("user/settings")
    fun updateSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/profile")
    fun saveProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/logout")
    fun logout(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/wechat/bind")
    fun bindWechat(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/wechat/unbind")
    fun unbindWechat(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/phone/verify")
    fun verifyPhone(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/phone/bind")
    fun bindPhone(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/cancel")
    fun cancelUser(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}

/** The model of the settings and account view models. */
class SettingModel : BaseModel() {
    private val api = ApiClient.getInstance().create(SettingApi::class.java)

    fun updateSettings(speaker: Int, privacy: Int, invisible: Int) =
        api.updateSettings(mapOf("speaker" to speaker, "privacy" to privacy, "invisible" to invisible))

    fun saveProfile(identity: Int, nickName: String?, avatar: String?) =
        api.saveProfile(mapOf("identity" to identity, "nickName" to nickName, "avatar" to avatar))

    fun logout() = api.logout(emptyMap())

    fun bindWechat(code: String) = api.bindWechat(mapOf("code" to code))

    fun unbindWechat() = api.unbindWechat(emptyMap())

    fun verifyPhone(code: String) = api.verifyPhone(mapOf("code" to code))

    fun bindPhone(phone: String, code: String) = api.bindPhone(mapOf("phone" to phone, "code" to code))

    fun cancelUser() = api.cancelUser(emptyMap())
}
