package lib.remote.client.mvvm.model

import com.melvitix.tools.base.BaseModel
import lib.remote.client.mvvm.contract.UserMessageModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's unread counts. */
class UserMessageModelImpl : BaseModel(), UserMessageModel {
    interface UserMessageApi {
        @POST("message/unread")
        fun unread(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
    }

    private val api = ApiClient.getInstance().create(UserMessageApi::class.java)

    override fun fetchMessages(type: String): Call<ResponseBody> = api.unread(mapOf("type" to type))
}
