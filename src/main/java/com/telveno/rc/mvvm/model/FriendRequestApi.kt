package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's paths of the friend requests the user has received: the pending ones, accept, refuse. */
interface FriendRequestApi {
    @POST("friend/request/list")
    fun requests(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/request/accept")
    fun accept(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/request/refuse")
    fun refuse(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}

/** The model of the friend requests' view model. */
class FriendRequestModel : BaseModel() {
    private val api = ApiClient.getInstance().create(FriendRequestApi::class.java)

    fun requests() = api.requests(emptyMap())

    fun accept(id: String) = api.accept(mapOf("id" to id))

    fun refuse(id: String) = api.refuse(mapOf("id" to id))
}
