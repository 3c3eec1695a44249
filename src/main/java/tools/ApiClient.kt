package tools

import android.os.Handler
import android.os.Looper
import com.telveno.rc.app.App
import com.telveno.rc.app.data.AppState
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's Retrofit client. Its base URL is the one setting BASE_URL_PROPERTY (default
 * DEFAULT_BASE_URL); each request carries the device id and the user's token as headers, and
 * answers come back on the main thread.
 */
class ApiClient private constructor(baseUrl: String) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .header("deviceId", App.header.deviceId.toString())
                .apply { AppState.token?.let { header("token", it) } }
                .build()
            chain.proceed(request)
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val BASE_URL_PROPERTY = "rc.api.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

        @Volatile
        private var instance: ApiClient? = null

        @JvmStatic
        fun getInstance(): ApiClient = instance ?: synchronized(this) {
            instance ?: ApiClient(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)).also { instance = it }
        }
    }
}
