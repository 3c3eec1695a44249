package com.telveno.rc.mvvm.view.activity

import android.content.Context
import android.view.inputmethod.EditorInfo
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.login.LoginChecker
import com.telveno.rc.databinding.ActivityLoginSmsBinding
import com.telveno.rc.databinding.ActivityLoginSmsVerifyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun smsCodeLogsInAndReturnsToTheScreenThatAsked() {
        val backend = TestBackend.fresh()
        val asking = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        LoginChecker.check(asking)
        val loginIntent = shadowOf(asking).nextStartedActivity
        assertEquals(LoginSmsActivity::class.java.name, loginIntent.component!!.className)

        val login = Robolectric.buildActivity(LoginSmsActivity::class.java, loginIntent).setup().get()
        val loginBinding = login.binding as ActivityLoginSmsBinding
        loginBinding.phoneEditText.setText("13800000002")
        assertEquals("138 0000 0002", loginBinding.phoneEditText.text.toString())
        loginBinding.textView3.performClick()
        var verifyIntent: android.content.Intent? = null
        awaitMain { shadowOf(login).nextStartedActivity?.also { verifyIntent = it } != null }
        assertEquals("13800000002", verifyIntent!!.getStringExtra("phone"))
        val code = backend.state.smsCodes["13800000002"]!!

        val verify = Robolectric.buildActivity(LoginSmsVerifyActivity::class.java, verifyIntent).setup().get()
        val input = (verify.binding as ActivityLoginSmsVerifyBinding).verifyCodeView.onCreateInputConnection(EditorInfo())!!
        input.commitText(if (code == "000000") "111111" else "000000", 1)
        awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(verify.isFinishing)
        assertNull(AppState.token)

        input.commitText(code, 1)
        awaitMain { verify.isFinishing }
        assertTrue(login.isFinishing)
        assertEquals("13800000002", AppState.loginUser!!.phone)
        assertEquals(backend.state.userByPhone("13800000002")!!.get("token").asString, AppState.token)
        val saved = verify.getSharedPreferences("userBean", Context.MODE_PRIVATE).getString("userBean", null)!!
        assertTrue(saved.contains(AppState.token!!))
        assertFalse(asking.isFinishing)
    }

    @Test
    fun aWrongPhoneIsRefusedByTheBackend() {
        TestBackend.fresh()
        val login = Robolectric.buildActivity(LoginSmsActivity::class.java).setup().get()
        val binding = login.binding as ActivityLoginSmsBinding
        binding.phoneEditText.setText("23800000002")
        binding.textView3.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
