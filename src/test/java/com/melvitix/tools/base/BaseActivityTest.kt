package com.melvitix.tools.base

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.R
import com.telveno.rc.mvvm.model.bean.WebInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    open class RecordingActivity : BaseActivity() {
        val calls = mutableListOf<String>()
        private val root by lazy { FrameLayout(this) }

        override fun inflateBinding(): ViewBinding {
            calls += "inflateBinding"
            return ViewBinding { root }
        }

        override fun init() {
            calls += if (root.parent != null) "init after setContentView" else "init before setContentView"
        }

        override fun initListeners() {
            calls += "initListeners"
        }
    }

    class SubscribingActivity : RecordingActivity() {
        val received = mutableListOf<Int>()

        @Subscribe
        fun onEvent(event: EventMessage<*>) {
            received += event.code
        }
    }

    private fun <T : BaseActivity> start(cls: Class<T>) =
        Robolectric.buildActivity(cls).apply { get().setTheme(R.style.AppTheme) }.setup()

    @Test
    fun inflatesThenSetsContentThenInitThenListeners() {
        val activity = start(RecordingActivity::class.java).get()
        assertEquals(listOf("inflateBinding", "init after setContentView", "initListeners"), activity.calls)
    }

    @Test
    fun registersWithEventBusOnlyWhileASubscriberLives() {
        val plain = start(RecordingActivity::class.java)
        assertFalse(EventBus.getDefault().isRegistered(plain.get()))

        val subscriber = start(SubscribingActivity::class.java)
        EventBus.getDefault().post(EventMessage(2001, 1L))
        assertEquals(listOf(2001), subscriber.get().received)

        subscriber.destroy()
        assertFalse(EventBus.getDefault().isRegistered(subscriber.get()))
        EventBus.getDefault().post(EventMessage<Any>(2001))
        assertEquals(listOf(2001), subscriber.get().received)
    }

    @Test
    fun beanKeepsTheBackendsCodeMessageAndData() {
        val type = object : TypeToken<Bean<WebInfo>>() {}
        val ok = JsonUtils.fromJson("""{"code":0,"data":{"style":1,"title":"t","url":"u"},"message":"ok"}""", type)!!
        assertEquals(0, ok.code)
        assertEquals("u", ok.data!!.url)
        val refused = JsonUtils.fromJson("""{"code":11103,"message":"not registered"}""", type)!!
        assertEquals(11103, refused.code)
        assertEquals("not registered", refused.message)
        assertNull(refused.data)
        assertTrue(JsonUtils.toJson(refused)!!.contains("11103"))
    }
}
