package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.telveno.rc.app.App
import com.telveno.rc.databinding.ActivityTest2Binding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class Test2ActivityTest {
    @Test
    fun launchesATypedIntentUriButNoWebAddress() {
        val activity = Robolectric.buildActivity(Test2Activity::class.java).setup().get()
        val binding = activity.binding as ActivityTest2Binding
        val uri = "intent:#Intent;action=com.example.OPEN;end"
        val target = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).addCategory(Intent.CATEGORY_BROWSABLE)
        shadowOf(activity.packageManager).addResolveInfoForIntent(target, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example"; name = "Open" }
        })

        binding.editText.setText("https://example.com")
        binding.button2.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        binding.editText.setText(uri)
        binding.button2.performClick()
        assertEquals("com.example.OPEN", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun opensTheMiniProgramThroughWeChat() {
        val sent = mutableListOf<BaseReq>()
        App.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent += args[0] as BaseReq
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI
        val activity = Robolectric.buildActivity(Test2Activity::class.java).setup().get()
        val binding = activity.binding as ActivityTest2Binding
        binding.editText2.setText("gh_bus")
        binding.editText3.setText("pages/index")
        binding.button.performClick()

        val req = sent.single() as WXLaunchMiniProgram.Req
        assertEquals("gh_bus", req.userName)
        assertEquals("pages/index", req.path)
    }
}
