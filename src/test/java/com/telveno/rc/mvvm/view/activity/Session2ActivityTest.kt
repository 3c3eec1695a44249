package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.media.AudioManager
import android.media.projection.MediaProjectionManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.TestBackend
import backend.awaitMain
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.R
import com.telveno.rc.app.call.CallFloatWindow
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.app.call.CallOverlay
import com.telveno.rc.app.data.AppFlags
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.service.ControlService
import com.telveno.rc.mvvm.view.fragment.SessionCall2Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import signal.RemotePhone
import signal.SignalServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Session2ActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private lateinit var backend: BackendServer
    private lateinit var daughter: RemotePhone

    @Before
    fun setUp() {
        backend = TestBackend.fresh()
        SignalServer.reset()
        CallManager.instance = null
        TestBackend.loginAs("13800000001")
        daughter = RemotePhone(backend, "13800000002")
        ShadowSettings.setCanDrawOverlays(true)
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    /** A call still going is hung up, so that no later test meets it. */
    @After
    fun tearDown() {
        if (CallManager.instance?.callInfo != null) EventBus.getDefault().post(EventMessage<Any>(3001))
        daughter.close()
    }

    private fun makeVip(phone: String) =
        backend.state.userByPhone(phone)!!.addProperty("vipEndTime", System.currentTimeMillis() + 86_400_000L)

    /** u1 asks for help (1002); the call screen CallManager opens. */
    private fun askForHelp(): Session2Activity {
        AppState.deviceInfo.action = 1002
        CallManager.instance().dial("13800000002", AppState.deviceInfo)
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == Session2Activity::class.java.name }
        return Robolectric.buildActivity(Session2Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun page(screen: Session2Activity) = screen.supportFragmentManager.findFragmentById(R.id.fl_container) as SessionCall2Fragment

    @Test
    fun outgoingCallIsAnsweredTalkedInAndHungUp() {
        makeVip("13800000002")
        val screen = askForHelp()
        awaitMain { AppFlags.isConnected }
        assertEquals(AppFlags.CallPhase.ACTIVE, AppFlags.callPhase)
        val page = page(screen)
        assertEquals("女儿", page.binding.tvName.text.toString())
        assertEquals("挂断", page.binding.tvCallHangUp.text.toString())

        page.binding.llGesture.performClick()
        awaitMain { daughter.lastReceived("message") != null }
        assertTrue(daughter.lastReceived("message")!!.getAsJsonObject("message").get("content").asBoolean)
        daughter.sendMessage("accessibility", true)
        awaitMain { AppFlags.accessibilityOn }

        daughter.touch(1, 300, 100f to 500f, 700f to 520f)
        awaitMain { CallOverlay.guideView?.touchX == 700f }
        assertEquals(510f, CallOverlay.guideView!!.touchY)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, CallOverlay.guideView!!.touchX)

        page.binding.bCallHangUp.performClick()
        assertEquals(AppFlags.CallPhase.ENDED, AppFlags.callPhase)
        awaitMain { daughter.lastReceived("hangup") != null && screen.isFinishing }
        assertNull(CallOverlay.guideView)
        awaitMain { backend.state.objects("calls").last().get("missed").asBoolean.not() }
    }

    @Test
    fun theBannerStopsScrollingOnceTheOverlayIsHidden() {
        CallOverlay.show(app)
        settle()
        assertTrue(shadowOf(Looper.getMainLooper()).nextScheduledTaskTime > Duration.ZERO)
        CallOverlay.hide(app)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun rejectedAndUnansweredCallsEndInTheReminderDialog() {
        makeVip("13800000002")
        daughter.reply = RemotePhone.Reply.IGNORE
        val rejected = askForHelp()
        awaitMain { AppFlags.callPhase == AppFlags.CallPhase.RINGING }
        daughter.reject()
        awaitMain { AppFlags.callPhase == AppFlags.CallPhase.REJECTED }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("对方拒绝了协助邀请", dialog.findViewById<TextView>(R.id.tvc)!!.text.toString())
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rejected.isFinishing)

        askForHelp()
        awaitMain { AppFlags.callPhase == AppFlags.CallPhase.RINGING }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CallManager.RING_TIMEOUT))
        assertEquals(AppFlags.CallPhase.NO_ANSWER, AppFlags.callPhase)
        assertEquals("对方暂无应答", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvc)!!.text.toString())
        awaitMain { daughter.lastReceived("hangup") != null }
    }

    @Test
    fun aHelperWhoIsNotVipIsRefused() {
        AppState.deviceInfo.action = 1002
        CallManager.instance().dial("13800000002", AppState.deviceInfo)
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("对方还不是VIP，暂时无法远程协助您", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(3, backend.state.objects("calls").size)
    }

    @Test
    fun speakerAndMicrophoneTilesSwitchTheAudio() {
        makeVip("13800000002")
        val page = page(askForHelp())
        awaitMain { AppFlags.isConnected }
        assertTrue(audio.isSpeakerphoneOn)

        page.binding.llSpeaker.performClick()
        awaitMain { !audio.isSpeakerphoneOn }
        page.binding.llMicrophone.performClick()
        awaitMain { audio.isMicrophoneMute }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.binding.llMicrophone.performClick()
        awaitMain { !audio.isMicrophoneMute }
    }

    @Test
    fun anIncomingCallIsAnsweredOnlyWithTheMicrophone() {
        CallManager.instance()
        awaitMain { SignalServer.isConnected("u1") }
        val uncle = RemotePhone(backend, "13800000003")
        makeVip("13800000003")
        uncle.callIn("13800000001", 1001)
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == Session2Activity::class.java.name }
        val screen = Robolectric.buildActivity(Session2Activity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = page(screen)
        assertEquals("张叔叔", page.binding.tvName.text.toString())
        assertEquals("对方正在呼叫你", page.binding.tvTitle.text.toString())

        page.binding.bCallAnswer.performClick()
        assertFalse(AppFlags.isConnected)
        shadowOf(screen).grantPermissions(Manifest.permission.RECORD_AUDIO)
        page.binding.bCallAnswer.performClick()
        assertTrue(AppFlags.isConnected)
        awaitMain { uncle.lastReceived("accept") != null }
        uncle.close()
    }

    @Test
    fun aHelperWhoIsNotVipCannotCallIn() {
        CallManager.instance()
        awaitMain { SignalServer.isConnected("u1") }
        val uncle = RemotePhone(backend, "13800000003")
        assertEquals(1001, uncle.callIn("13800000001", 1001))
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(CallManager.instance().callInfo)
        uncle.close()
    }

    /** The screen-capture consent the call screen opened, answered with this result. */
    private fun answerCaptureConsent(screen: Session2Activity, result: Int) {
        val capture = (app.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
        var request: Intent? = null
        awaitMain {
            request = generateSequence { shadowOf(screen).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component == capture.component }
            request != null
        }
        shadowOf(screen).receiveResult(request, result, Intent())
    }

    @Test
    fun screenSharingWaitsForTheCaptureConsent() {
        makeVip("13800000002")
        val screen = askForHelp()
        awaitMain { AppFlags.isConnected }
        val page = page(screen)
        assertEquals("开启屏幕共享", page.binding.tvRequest.text.toString())
        page.binding.tvRequest.performClick()
        answerCaptureConsent(screen, Activity.RESULT_CANCELED)
        awaitMain { daughter.lastReceived("record") != null }
        assertFalse(daughter.lastReceived("record")!!.get("granted").asBoolean)
        assertEquals("录屏权限未开启，对方无法看到你的屏幕", page.binding.tvSubtitle.text.toString())

        page.binding.tvRequest.performClick()
        answerCaptureConsent(screen, Activity.RESULT_OK)
        awaitMain { daughter.lastReceived("record")!!.get("granted").asBoolean }
        assertTrue(AppFlags.isVideoCall)
        assertEquals(View.GONE, page.binding.tvSubtitle.visibility)

        val records = daughter.received.count { it.get("type").asString == "record" }
        daughter.sendMessage("share", true)
        answerCaptureConsent(screen, Activity.RESULT_OK)
        awaitMain { daughter.received.count { it.get("type").asString == "record" } == records + 1 }
    }

    @Test
    fun theHelpersTouchesArePerformedWhileControlServiceIsOn() {
        makeVip("13800000002")
        askForHelp()
        awaitMain { AppFlags.isConnected }
        val service = Robolectric.buildService(ControlService::class.java).create()
        service.get().onServiceConnected()
        assertTrue(AppFlags.accessibilityOn)
        awaitMain { daughter.lastReceived("message")?.getAsJsonObject("message")?.get("content")?.asBoolean == true }

        daughter.touch(0, 100, 300f to 400f)
        daughter.touch(1, 300, 100f to 500f, 700f to 520f)
        val gestures = shadowOf(service.get()).gesturesDispatched
        awaitMain { gestures.size == 2 }
        val swipe = gestures[1].description().getStroke(0)
        assertEquals(300L, swipe.duration)
        assertEquals(RectF(100f, 500f, 700f, 520f), RectF().also { swipe.path.computeBounds(it, true) })

        service.unbind()
        assertFalse(AppFlags.accessibilityOn)
        awaitMain { daughter.lastReceived("message")!!.getAsJsonObject("message").get("content").asBoolean.not() }
    }

    @Test
    fun theSmallWindowKeepsTheCallAndReopensIt() {
        makeVip("13800000002")
        val screen = askForHelp()
        awaitMain { AppFlags.isConnected }
        val page = page(screen)
        page.binding.llFloatWindow.performClick()
        assertTrue(screen.isFinishing)
        awaitMain { CallFloatWindow.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(page.binding.c.text.toString(), CallFloatWindow.view!!.findViewById<TextView>(R.id.secondText)!!.text.toString())

        CallFloatWindow.view!!.performClick()
        assertNull(CallFloatWindow.view)
        assertEquals(Session2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
