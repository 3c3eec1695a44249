package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.R
import com.telveno.rc.app.App
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivityLoginSmsVerifyBinding
import com.telveno.rc.databinding.ActivitySettingSafeBindPhoneBinding
import com.telveno.rc.databinding.ActivitySettingSafeBindPhoneSuccessBinding
import com.telveno.rc.databinding.ActivitySettingSafeBinding
import com.telveno.rc.databinding.ActivitySettingSafeCancelUserBinding
import com.telveno.rc.databinding.ActivitySettingSafeUpdatePhoneBinding
import com.telveno.rc.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SettingSafeTest {
    private fun next(activity: android.app.Activity): Intent {
        var intent: Intent? = null
        awaitMain { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun enter(activity: com.melvitix.tools.base.BaseActivity, code: String) {
        (activity.binding as ActivityLoginSmsVerifyBinding).verifyCodeView.onCreateInputConnection(EditorInfo())!!.commitText(code, 1)
    }

    /** WeChat as the app sees it: installed, keeping each request, and answering with the response an intent carries. */
    private fun wechat(sent: MutableList<Any>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
        when (method.name) {
            "isWXAppInstalled" -> true
            "sendReq" -> sent.add(args[0]).let { true }
            "handleIntent" -> (args[1] as IWXAPIEventHandler).onResp(SendAuth.Resp((args[0] as Intent).extras)).let { true }
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as IWXAPI

    @Test
    fun showsTheMaskedPhoneAndOpensThePhoneChangeAndCancelScreens() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val safe = Robolectric.buildActivity(SettingSafeActivity::class.java).setup().get()
        val binding = safe.binding as ActivitySettingSafeBinding
        assertEquals("138****0001", binding.tvPhone.text.toString())
        assertEquals("未绑定", binding.tvWx.text.toString())
        assertEquals("去检测", binding.tvAd.text.toString())
        binding.middleLayout.performClick()
        assertEquals(SettingSafeUpdatePhoneActivity::class.java.name, shadowOf(safe).nextStartedActivity.component!!.className)
        binding.bottomLayout.performClick()
        assertEquals(SettingSafeCancelUserActivity::class.java.name, shadowOf(safe).nextStartedActivity.component!!.className)
    }

    @Test
    fun wechatIsBoundWithTheAuthorizationCodeAndUnboundAfterTheConfirm() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val realApi = App.wxApi
        val sent = mutableListOf<Any>()
        App.wxApi = wechat(sent)
        try {
            val safe = Robolectric.buildActivity(SettingSafeActivity::class.java).setup().get()
            val binding = safe.binding as ActivitySettingSafeBinding
            binding.topLayout.performClick()
            val request = sent.single() as SendAuth.Req
            assertEquals("snsapi_userinfo", request.scope)
            assertEquals("bindWechat", request.state)

            val answer = SendAuth.Resp().apply { code = "auth-1"; state = request.state; errCode = 0 }
            val bundle = android.os.Bundle().also { answer.toBundle(it) }
            Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(bundle)).setup()
            awaitMain { binding.tvWx.text.toString() == "已绑定" }
            assertEquals("wx-auth-1", backend.state.userByPhone("13800000001")!!.get("wechatId").asString)

            binding.topLayout.performClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView6)!!.performClick()
            awaitMain { binding.tvWx.text.toString() == "未绑定" }
            assertNull(backend.state.userByPhone("13800000001")!!.get("wechatId"))
            assertNull(AppState.loginUser!!.wechatId)
        } finally {
            App.wxApi = realApi
        }
    }

    @Test
    fun thePhoneIsChangedWithACodeToEachPhoneAndAWrongCodeIsRefused() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        AppState.updatePhoneCodeTime = 0
        AppState.bindPhoneCodeTime = 0
        val update = Robolectric.buildActivity(SettingSafeUpdatePhoneActivity::class.java).setup().get()
        assertEquals("138****0001", (update.binding as ActivitySettingSafeUpdatePhoneBinding).textView.text.toString())
        (update.binding as ActivitySettingSafeUpdatePhoneBinding).secondTextView.performClick()
        val verifyIntent = next(update)
        assertEquals(SettingSafeVerifyPhoneActivity::class.java.name, verifyIntent.component!!.className)

        val verify = Robolectric.buildActivity(SettingSafeVerifyPhoneActivity::class.java, verifyIntent).setup().get()
        val current = backend.state.smsCodes["13800000001"]!!
        enter(verify, if (current == "000000") "111111" else "000000")
        awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        (verify.binding as ActivityLoginSmsVerifyBinding).verifyCodeView.setContent("")
        enter(verify, current)
        val bindIntent = next(verify)
        assertEquals(1, bindIntent.getIntExtra("type", -1))

        val bind = Robolectric.buildActivity(SettingSafeBindPhoneActivity::class.java, bindIntent).setup().get()
        val bindBinding = bind.binding as ActivitySettingSafeBindPhoneBinding
        assertEquals("请输入新手机号", bindBinding.tvTitle.text.toString())
        bindBinding.pet.setText("13900000009")
        bindBinding.tvSend.performClick()
        val smsIntent = next(bind)
        assertEquals("13900000009", smsIntent.getStringExtra("mobile"))

        val sms = Robolectric.buildActivity(SettingSafeBindPhoneSmsVerifyActivity::class.java, smsIntent).setup().get()
        enter(sms, backend.state.smsCodes["13900000009"]!!)
        val successIntent = next(sms)
        assertTrue(bind.isFinishing)
        assertEquals("u1", backend.state.userByPhone("13900000009")!!.get("id").asString)
        assertEquals("13900000009", AppState.loginUser!!.phone)
        assertEquals("13900000009", AppState.mobile)
        assertTrue(update.getSharedPreferences("userBean", 0).getString("userBean", "")!!.contains("13900000009"))

        val success = Robolectric.buildActivity(SettingSafeBindPhoneSuccessActivity::class.java, successIntent).setup().get()
        assertEquals("139 0000 0009", (success.binding as ActivitySettingSafeBindPhoneSuccessBinding).secondTextView.text.toString())
    }

    @Test
    fun aSecondCodeWithinAMinuteIsRefused() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        AppState.updatePhoneCodeTime = 0
        val update = Robolectric.buildActivity(SettingSafeUpdatePhoneActivity::class.java).setup().get()
        val send = (update.binding as ActivitySettingSafeUpdatePhoneBinding).secondTextView
        send.performClick()
        Robolectric.buildActivity(SettingSafeVerifyPhoneActivity::class.java, next(update)).setup()
        send.performClick()
        assertEquals("请求过于频繁,请稍后再试", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(update).nextStartedActivity)
    }

    @Test
    fun theAccountCancellationIsSentAndTheScreenCloses() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val cancel = Robolectric.buildActivity(SettingSafeCancelUserActivity::class.java).setup().get()
        val binding = cancel.binding as ActivitySettingSafeCancelUserBinding
        assertEquals("将138****0001所绑定的账号注销", binding.textView.text.toString())
        val nextButton = (0 until binding.titleBinding.rootView.childCount).map { binding.titleBinding.rootView.getChildAt(it) }
            .filterIsInstance<TextView>().single { it.text == "下一步" }
        nextButton.performClick()
        awaitMain { cancel.isFinishing }
        assertEquals("注销申请已提交", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.state.userByPhone("13800000001")!!.has("cancelTime"))
        assertFalse(backend.state.userByPhone("13800000002")!!.has("cancelTime"))
    }
}
