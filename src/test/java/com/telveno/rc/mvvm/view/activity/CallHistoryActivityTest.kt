package com.telveno.rc.mvvm.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.TestBackend
import backend.awaitMain
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.R
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.app.data.AppFlags
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivityCallHistoryBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signal.RemotePhone
import signal.SignalServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallHistoryActivityTest {
    private lateinit var backend: BackendServer
    private val events = mutableListOf<EventMessage<*>>()

    @Subscribe
    fun onEvent(event: EventMessage<*>) {
        events.add(event)
    }

    @Before
    fun setUp() {
        backend = TestBackend.fresh()
        SignalServer.reset()
        CallManager.instance = null
        TestBackend.loginAs("13800000001")
    }

    /** The texts of the rows the list shows. */
    private fun rows(activity: CallHistoryActivity): List<String> {
        val list = activity.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(R.id.textView, R.id.nameText, R.id.durationText).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }.joinToString(" ")
        }
    }

    @Test
    fun theHistoryListsTheCallsOfEachTab() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val daughter = RemotePhone(backend, "13800000002")
        backend.state.userByPhone("13800000002")!!.addProperty("vipEndTime", System.currentTimeMillis() + 86_400_000L)
        AppState.deviceInfo.action = 1002
        CallManager.instance().dial("13800000002", AppState.deviceInfo)
        awaitMain { AppFlags.isConnected }
        EventBus.getDefault().post(EventMessage<Any>(3001))
        awaitMain { backend.state.objects("calls").size == 4 && !backend.state.objects("calls").last().get("missed").asBoolean }
        daughter.close()

        EventBus.getDefault().register(this)
        val controller = Robolectric.buildActivity(CallHistoryActivity::class.java).setup()
        val activity = controller.get()
        awaitMain { rows(activity).size == 2 }
        assertEquals("张叔叔 未接通", rows(activity)[1])
        assertEquals(true, backend.state.objects("calls").first { it.get("id").asString == "c2" }.get("read").asBoolean)

        val tabs = (activity.binding as ActivityCallHistoryBinding).segmentedView
        tabs.draw(Canvas(Bitmap.createBitmap(tabs.width.coerceAtLeast(600), tabs.height.coerceAtLeast(100), Bitmap.Config.ARGB_8888)))
        val time = SystemClock.uptimeMillis()
        tabs.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, tabs.itemWidth * 1.5f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        awaitMain { rows(activity).size == 5 }
        val rows = rows(activity)
        assertEquals("女儿 00:00", rows[1])
        assertEquals(listOf("女儿 05:00", "女儿 02:05"), rows.subList(3, 5))

        controller.destroy()
        assertEquals(6001, events.single().code)
        EventBus.getDefault().unregister(this)
    }
}
