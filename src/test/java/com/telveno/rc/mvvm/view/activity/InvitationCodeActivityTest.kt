package com.telveno.rc.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import backend.TestBackend
import backend.awaitMain
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivityInvitationCodeBinding
import com.telveno.rc.mvvm.model.bean.InvitationInfo
import com.telveno.rc.mvvm.model.bean.WebInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.Events

@RunWith(RobolectricTestRunner::class)
class InvitationCodeActivityTest {
    private fun intent(type: Int) =
        Intent(RuntimeEnvironment.getApplication(), InvitationCodeActivity::class.java).putExtra("type", type)

    @Test
    fun aBetaCodeIsCheckedByTheBackendAndActivatesTheUser() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val screen = Robolectric.buildActivity(InvitationCodeActivity::class.java, intent(0)).setup()
        val code = screen.get()
        val binding = code.binding as ActivityInvitationCodeBinding
        assertEquals(View.GONE, binding.frameLayout.visibility)
        assertEquals("内测邀请码", binding.textView3.text.toString())
        assertFalse(binding.textView2.isEnabled)
        code.onBackPressed()
        assertFalse(code.isFinishing)

        binding.editText.setText("WRONG1")
        binding.textView2.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "邀请码无效" }
        assertFalse(code.isFinishing)

        val events = Events().start()
        binding.editText.setText("rc2024")
        binding.textView2.performClick()
        awaitMain { code.isFinishing }
        events.stop()
        assertEquals(listOf(1016), events.codes)
        assertEquals(1, AppState.loginUser!!.activate)
        assertEquals(1, backend.state.userByPhone("13800000001")!!.get("activate").asInt)
        val saved = code.getSharedPreferences("userBean", Context.MODE_PRIVATE).getString("userBean", null)!!
        assertTrue(saved.contains("\"activate\":1"))
        screen.destroy()
    }

    @Test
    fun theRedeemScreenOpensItsLinkAndGoesBack() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val user = AppState.loginUser!!
        val page = WebInfo(0, "如何获得兑换码", "https://example.com/invitation.html")
        user.invitationInfo = InvitationInfo(0, null, page)
        AppState.userLiveData.value = Bean(0, user)
        val screen = Robolectric.buildActivity(InvitationCodeActivity::class.java, intent(1)).setup()
        val code = screen.get()
        val binding = code.binding as ActivityInvitationCodeBinding
        assertEquals(View.VISIBLE, binding.frameLayout.visibility)
        assertEquals("兑换码", binding.textView3.text.toString())

        binding.textView.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(code).nextStartedActivity.component!!.className)
        assertEquals(page, AppCache.webInfo)
        binding.titleBinding.separatorView.performClick()
        assertTrue(code.isFinishing)
        screen.destroy()
    }
}
