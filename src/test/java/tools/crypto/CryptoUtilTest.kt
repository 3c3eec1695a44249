package tools.crypto

import app.health.HealthCodeApi
import backend.TestBackend
import backend.awaitMain
import com.google.gson.Gson
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.App
import com.telveno.rc.mvvm.model.bean.HealthCodeBean
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tools.ApiClient

@RunWith(RobolectricTestRunner::class)
class CryptoUtilTest {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theBackendReadsWhatTheDeviceEncryptsAndOnlyThatDeviceReadsTheAnswer() {
        TestBackend.fresh()
        val key = App.header.deviceId.toString()
        val json = MediaType.parse("application/json; charset=utf-8")
        val mine = CryptoUtil.encrypt(key, """{"code":"110100"}""")!!
        val another = CryptoUtil.encrypt("another device", """{"code":"110100"}""")!!
        assertNull(CryptoUtil.decrypt("another device", mine))

        val api = ApiClient.getInstance().create(HealthCodeApi::class.java)
        val answers = mutableListOf<Bean<String>>()
        GlobalScope.launch(Dispatchers.IO) {
            answers += api.postHealthCode(RequestBody.create(json, mine))
            answers += api.postHealthCode(RequestBody.create(json, another))
        }
        awaitMain { answers.size == 2 }

        assertNull(CryptoUtil.decrypt("another device", answers[0].data!!))
        assertEquals("北京市", Gson().fromJson(CryptoUtil.decrypt(key, answers[0].data!!), HealthCodeBean::class.java).local)
        assertEquals(1005, answers[1].code)
    }
}
