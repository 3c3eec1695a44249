package lib.remote.client.base.http

import backend.TestBackend
import backend.awaitMain
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import lib.remote.client.mvvm.model.UserMessageModelImpl
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.http.POST
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RequestUtilsTest {
    private class Recorder<T> : RequestUtils.Callback<Bean<T>> {
        val beans = mutableListOf<Bean<T>>()
        val errors = mutableListOf<Throwable>()
        override fun onSuccess(t: Bean<T>) { beans += t }
        override fun onError(e: Throwable) { errors += e }
    }

    private interface Anything {
        @POST("message/unread")
        fun post(): retrofit2.Call<ResponseBody>
    }

    @Test
    fun anyCodeIsDeliveredButAFailedCallOrAnUnreadableAnswerIsAnError() {
        TestBackend.fresh()
        val context = RuntimeEnvironment.getApplication()

        // Logged out: the backend's refusal is still a Bean, for the caller to read its code.
        val refused = Recorder<Int>()
        RequestUtils.request(context, UserMessageModelImpl().fetchMessages("apply"), refused, TypeToken.get(Int::class.javaPrimitiveType!!))
        awaitMain { refused.beans.isNotEmpty() }
        assertEquals(401, refused.beans.single().code)

        // Nothing listens on this port.
        val port = ServerSocket(0).use { it.localPort }
        val down = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").build().create(Anything::class.java)
        val failed = Recorder<Int>()
        RequestUtils.request(context, down.post(), failed, TypeToken.get(Int::class.java))
        awaitMain { failed.errors.isNotEmpty() }
        assertTrue(failed.beans.isEmpty())

        // An answer that is a Bean of something else cannot be read as Bean<Int>.
        TestBackend.loginAs("13800000001")
        val unreadable = Recorder<List<String>>()
        RequestUtils.request(context, UserMessageModelImpl().fetchMessages("apply"), unreadable, object : TypeToken<List<String>>() {})
        awaitMain { unreadable.errors.isNotEmpty() }
        assertTrue(unreadable.beans.isEmpty())
    }
}
