package lib.remote.client.base.http

import android.content.Context
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Runs a backend call and reads its answer as Bean<T>, T given by the type token. Any Bean, whatever
 * its code, goes to onSuccess; a failed call or an unreadable answer goes to onError. The answer
 * reaches a screen that has asked to finish meanwhile, as its callers expect.
 */
object RequestUtils {
    interface Callback<T> {
        fun onSuccess(t: T)
        fun onError(e: Throwable)
    }

    @JvmStatic
    fun <T> request(context: Context, call: Call<ResponseBody>, callback: Callback<Bean<T>>, type: TypeToken<T>) {
        val dataType = type.type.let { if (it is Class<*>) Primitives.wrap(it) else it }
        val beanType = TypeToken.getParameterized(Bean::class.java, dataType).type
        call.enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val bean: Bean<T>? = try {
                    val body = response.body() ?: throw IllegalStateException("HTTP ${response.code()}")
                    Gson().fromJson(body.charStream(), beanType)
                } catch (e: Exception) {
                    callback.onError(e)
                    return
                }
                if (bean == null) callback.onError(IllegalStateException("empty answer")) else callback.onSuccess(bean)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onError(t)
            }
        })
    }
}
