package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import backend.BackendServer
import backend.TestBackend
import backend.awaitMain
import com.google.gson.JsonObject
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.databinding.ActivityDialBinding
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import signal.SignalServer
import testutil.clickRow

@RunWith(RobolectricTestRunner::class)
class DialActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestBackend.fresh()
        SignalServer.reset()
        CallManager.instance = null
        TestBackend.loginAs("13800000001")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /** A call still going is hung up, so that no later test meets it. */
    @After
    fun tearDown() {
        if (CallManager.instance?.callInfo != null) EventBus.getDefault().post(EventMessage<Any>(3001))
    }

    private fun makeVip(phone: String) =
        backend.state.userByPhone(phone)!!.addProperty("vipEndTime", System.currentTimeMillis() + 86_400_000L)

    private fun open(isController: Boolean): DialActivity = Robolectric.buildActivity(
        DialActivity::class.java, Intent(app, DialActivity::class.java).putExtra("isController", isController)
    ).setup().get()

    /** The call the stand-in recorded from u1 to this user, once it has. */
    private fun awaitCallTo(calleeId: String): JsonObject {
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == Session2Activity::class.java.name }
        return backend.state.objects("calls").last { it.get("callerId").asString == "u1" && it.get("calleeId").asString == calleeId }
    }

    @Test
    fun aWrongNumberIsRefusedAndAGoodOneIsCalled() {
        makeVip("13800000002")
        val binding = open(false).binding as ActivityDialBinding
        val calls = backend.state.objects("calls").size
        binding.phoneInput.setText("2380000000")
        binding.linearLayout.performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())
        binding.phoneInput.setText("23800000002")
        binding.linearLayout.performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())
        assertEquals(calls, backend.state.objects("calls").size)

        binding.phoneInput.setText("13800000002")
        binding.linearLayout.performClick()
        assertEquals(1002, awaitCallTo("u2").get("action").asInt)
    }

    @Test
    fun aFriendRowCallsThatFriendAndTheAddEntryOpensTheSearch() {
        makeVip("13800000001")
        val dial = open(true)
        val binding = dial.binding as ActivityDialBinding
        binding.statusText.performClick()
        assertEquals(FriendAddFindActivity::class.java.name, shadowOf(dial).nextStartedActivity.component!!.className)

        awaitMain { binding.recyclerView.adapter!!.itemCount == 2 }
        binding.recyclerView.clickRow(1)
        assertEquals(1001, awaitCallTo("u3").get("action").asInt)
    }
}
