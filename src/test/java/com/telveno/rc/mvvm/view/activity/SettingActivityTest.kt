package com.telveno.rc.mvvm.view.activity

import android.view.View
import backend.TestBackend
import com.google.gson.JsonParser
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityAboutBinding
import com.telveno.rc.databinding.ActivitySetting2Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private fun opened(activity: SettingActivity, row: View): String {
        row.performClick()
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun loggedOutTheCardAsksToLogInAndRowsGoToLogin() {
        TestBackend.fresh()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = setting.binding as ActivitySetting2Binding
        assertEquals("登录/注册", binding.textView.text.toString())
        assertEquals(View.GONE, binding.constraintLayout10.visibility)
        assertEquals(View.GONE, binding.constraintLayout4.visibility)
        assertEquals(LoginSmsActivity::class.java.name, opened(setting, binding.constraintLayout7))
        assertFalse(binding.constraintLayout7.isEnabled)
        assertEquals(AboutActivity::class.java.name, opened(setting, binding.constraintLayout))
    }

    @Test
    fun loggedInTheCardShowsTheUserAndEachRowOpensItsScreen() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = setting.binding as ActivitySetting2Binding
        assertEquals("王阿姨", binding.textView.text.toString())
        assertEquals("开通VIP 专享优质特权", binding.textView2.text.toString())
        assertEquals("立即开通", binding.textView3.text.toString())
        assertEquals(View.GONE, binding.imageView2.visibility)
        assertEquals(VipActivity::class.java.name, opened(setting, binding.roundImageView2))
        assertEquals(SettingProfileActivity::class.java.name, opened(setting, binding.constraintLayout9))
        assertEquals(SettingProfileActivity::class.java.name, opened(setting, binding.constraintLayout6))
        assertEquals(CallHistoryActivity::class.java.name, opened(setting, binding.constraintLayout3))
        assertEquals(SettingSafeActivity::class.java.name, opened(setting, binding.constraintLayout7))
        assertEquals(SettingOtherActivity::class.java.name, opened(setting, binding.constraintLayout5))
        assertEquals(FeedbackActivity::class.java.name, opened(setting, binding.constraintLayout2))
        val about = Robolectric.buildActivity(AboutActivity::class.java, opened(setting, binding.constraintLayout)
            .let { android.content.Intent().setClassName(setting, it) }).setup().get()
        assertEquals("版本 1.0", (about.binding as ActivityAboutBinding).textView2.text.toString())
        binding.constraintLayout8.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aMemberSeesTheExpiryAndAnInvitedUserTheInvitationRow() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000003")
        val user = JsonUtils.fromJson(backend.state.userByPhone("13800000003")!!.deepCopy().apply {
            addProperty("vipType", 1)
            addProperty("vipEndTime", 4102444800000L)
            add("invitationInfo", JsonParser.parseString("""{"forceActivation":1,"myInvitation":{"style":0,"title":"我的邀请码","url":"https://example.com/invite"}}"""))
        }.toString(), UserBean::class.java)
        AppState.userLiveData.value = Bean(0, user)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = setting.binding as ActivitySetting2Binding
        assertEquals(View.VISIBLE, binding.imageView2.visibility)
        assertEquals("会员有效期：2100-01-01", binding.textView2.text.toString())
        assertEquals(View.GONE, binding.textView3.visibility)
        binding.roundImageView2.performClick()
        assertEquals(null, shadowOf(setting).nextStartedActivity)
        assertEquals(View.VISIBLE, binding.constraintLayout4.visibility)
        assertEquals(WebViewActivity::class.java.name, opened(setting, binding.constraintLayout4))
        assertEquals("https://example.com/invite", AppCache.webInfo!!.url)
    }
}
