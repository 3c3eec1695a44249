package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's shortcut-set paths, the app catalogue and the friend list the sets are sent to. */
interface ShortcutApi {
    @POST("shortcut/send")
    fun send(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("shortcut/forward")
    fun forward(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("shortcut/list")
    fun list(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("shortcut/detail")
    fun detail(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("shortcut/delete")
    fun delete(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("application/list")
    fun applications(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("friend/list")
    fun friends(): Call<ResponseBody>
}

/** The model of the shortcut view models; type 1 is the received list, 2 the sent one. */
class ShortcutModel : BaseModel() {
    private val api = ApiClient.getInstance().create(ShortcutApi::class.java)

    fun send(receiverId: String, type: Int, data: Any) = api.send(mapOf("receiverId" to receiverId, "type" to type, "data" to data))

    fun forward(id: String, receiverId: String) = api.forward(mapOf("id" to id, "receiverId" to receiverId))

    fun list(type: Int, page: Int, size: Int) = api.list(mapOf("type" to type, "pageNumber" to page, "pageSize" to size))

    fun detail(id: String) = api.detail(mapOf("id" to id))

    fun delete(type: Int, ids: List<String>) = api.delete(mapOf("type" to type, "ids" to ids))

    fun applications(keyword: String?, page: Int, size: Int) =
        api.applications(mapOf("keyword" to keyword, "pageNumber" to page, "pageSize" to size))

    fun friends() = api.friends()
}
