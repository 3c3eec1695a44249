package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's friend paths: find by phone, profile, request, note name, delete, invite, codes. */
interface FriendApi {
    @POST("friend/search")
    fun search(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/info")
    fun info(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/apply")
    fun apply(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/note")
    fun note(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/delete")
    fun delete(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/invite")
    fun invite(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/list")
    fun list(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("user/invitation/code")
    fun activate(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}

/** The model of the friend screens' view models. */
class FriendModel : BaseModel() {
    private val api = ApiClient.getInstance().create(FriendApi::class.java)

    fun search(phone: String) = api.search(mapOf("phone" to phone))

    fun info(id: String) = api.info(mapOf("id" to id))

    fun apply(id: String, content: String, remark: String) = api.apply(mapOf("id" to id, "content" to content, "remark" to remark))

    fun note(id: String, noteName: String) = api.note(mapOf("id" to id, "noteName" to noteName))

    fun delete(id: String) = api.delete(mapOf("id" to id))

    fun invite(phone: String, noteRelation: String, selfRelation: String) =
        api.invite(mapOf("phone" to phone, "noteRelation" to noteRelation, "selfRelation" to selfRelation))

    fun list() = api.list(emptyMap())

    fun activate(code: String) = api.activate(mapOf("code" to code))
}
