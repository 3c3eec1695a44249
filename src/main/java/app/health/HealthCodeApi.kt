package app.health

import com.melvitix.tools.bean.Bean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's health code path: the body and the answer's data are encrypted with the device id. */
interface HealthCodeApi {
    @POST("healthCode/get")
    suspend fun postHealthCode(@Body body: RequestBody): Bean<String>
}
