package com.telveno.rc.mvvm.view.activity

import android.os.Looper
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.app.WxApiRecorder
import com.telveno.rc.databinding.ActivityFeedbackBinding
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Test
    fun feedbackIsStoredByTheBackendThenThePageCloses() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val wx = WxApiRecorder().install()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityFeedbackBinding
        assertEquals("13800000001", binding.pet.getPhone())

        binding.linearLayout.performClick()
        assertTrue(wx.sent.single() is WXOpenCustomerServiceChat.Req)

        binding.et.setText("字太小了")
        assertEquals("4/200", binding.countText.text.toString())
        binding.tvSubmit.performClick()
        awaitMain { activity.isFinishing }
        assertEquals("提交成功，我们将尽快处理，谢谢", ShadowToast.getTextOfLatestToast())
        val stored = backend.state.objects("feedbacks").single()
        assertEquals("字太小了", stored.get("message").asString)
        assertEquals("13800000001", stored.get("phone").asString)
        assertEquals(backend.state.userByPhone("13800000001")!!.get("id"), stored.get("userId"))
    }

    @Test
    fun anEmptyTextOrAWrongPhoneIsRefused() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityFeedbackBinding
        assertFalse(binding.tvSubmit.isEnabled)

        binding.et.setText("声音太小")
        binding.pet.setText("23800000001")
        assertTrue(binding.tvSubmit.isEnabled)
        binding.tvSubmit.performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())

        binding.pet.setText("13800000001")
        binding.et.setText(" ")
        assertFalse(binding.tvSubmit.isEnabled)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.state.objects("feedbacks").isEmpty())
        assertFalse(activity.isFinishing)
    }
}
