package backend

import android.os.Looper
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.room.entity.UserBean
import org.robolectric.Shadows.shadowOf
import signal.SignalServer
import tools.ApiClient

/** The backend and signalling stand-ins, started once in-process on free loopback ports, with the app pointed at them. */
object TestBackend {
    private val server: BackendServer by lazy {
        System.setProperty(CallManager.SIGNAL_URL_PROPERTY, SignalServer.start())
        BackendServer().start().also { System.setProperty(ApiClient.BASE_URL_PROPERTY, it.url) }
    }

    /** The stand-in back at its seed, and the app logged out. */
    fun fresh(): BackendServer = server.also {
        it.reset()
        AppState.token = null
        AppState.userLiveData.value = Bean(0, null)
    }

    /** Logs the user of this phone in on the stand-in and in the app, as the login screens do. */
    fun loginAs(phone: String): String {
        val user = server.state.login(server.state.userByPhone(phone)!!)
        AppState.token = user.get("token").asString
        AppState.userLiveData.value = Bean(0, JsonUtils.fromJson(user.toString(), UserBean::class.java))
        return AppState.token!!
    }
}

/** Runs the main looper until the condition holds, for answers that arrive from other threads. */
fun awaitMain(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("not reached in $timeoutMs ms")
        Thread.sleep(10)
    }
}
