package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.TestBackend
import backend.awaitMain
import com.google.gson.JsonObject
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.R
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivityDial2Binding
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import signal.SignalServer
import testutil.clickRow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Dial2ActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestBackend.fresh()
        SignalServer.reset()
        CallManager.instance = null
        TestBackend.loginAs("13800000001")
    }

    /** A call still going is hung up, so that no later test meets it. */
    @After
    fun tearDown() {
        if (CallManager.instance?.callInfo != null) EventBus.getDefault().post(EventMessage<Any>(3001))
    }

    /** The screen as AssistActivity opens it, once the friends have arrived. */
    private fun open(isController: Boolean): ActivityController<Dial2Activity> {
        val extras = Bundle().apply { putBoolean("isController", isController) }
        val screen = Robolectric.buildActivity(Dial2Activity::class.java, Intent(app, Dial2Activity::class.java).putExtras(extras)).setup()
        awaitMain { screen.get().friendDialAdapter.itemCount == 2 }
        return screen
    }

    @Test
    fun aFriendIsDialledWithThisPhonesDeviceInfoAndItsRowRestsASecond() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        backend.state.userByPhone("13800000001")!!.addProperty("vipEndTime", System.currentTimeMillis() + 86_400_000L)
        val dial = open(true).get()
        val list = (dial.binding as ActivityDial2Binding).contactList
        list.clickRow(0)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(row.isEnabled)
        assertEquals(1001, AppState.deviceInfo.action)
        assertEquals(AppState.screenWidth, AppState.deviceInfo.width)
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == Session2Activity::class.java.name }
        val call: JsonObject = backend.state.objects("calls").last()
        assertEquals("u2", call.get("calleeId").asString)
        assertEquals(1001, call.get("action").asInt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(row.isEnabled)

        (dial.binding as ActivityDial2Binding).numberText.performClick()
        assertEquals(FriendAddFindActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun askingAFriendWhoIsNotVipForHelpOffersToTellThemWhy() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val dial = open(false).get()
        (dial.binding as ActivityDial2Binding).contactList.clickRow(0)
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!.clickRow(1)
        val sms = shadowOf(app).nextStartedActivity
        assertEquals("smsto:13800000002", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!.contains("不是VIP"))
    }

    @Test
    fun helpingWhileNotVipOffersTheVipPage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val dial = open(true).get()
        (dial.binding as ActivityDial2Binding).contactList.clickRow(0)
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您还不是VIP，暂时无法远程协助他人", dialog.findViewById<TextView>(R.id.messageText)!!.text.toString())
        dialog.findViewById<TextView>(R.id.confirmText)!!.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutTheMicrophoneNothingIsDialledAndANewFriendReloadsTheList() {
        val screen = open(false)
        val dial = screen.get()
        val calls = backend.state.objects("calls").size
        (dial.binding as ActivityDial2Binding).contactList.clickRow(0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(calls, backend.state.objects("calls").size)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.pause().resume()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        backend.state.array("friends").add(JsonObject().apply {
            addProperty("userId", "u1")
            addProperty("friendId", "u4")
        })
        backend.state.array("users").add(JsonObject().apply {
            addProperty("id", "u4")
            addProperty("phone", "13800000004")
            addProperty("nickName", "小王")
        })
        EventBus.getDefault().post(EventMessage<Any>(107))
        awaitMain { dial.friendDialAdapter.itemCount == 3 }
    }
}
