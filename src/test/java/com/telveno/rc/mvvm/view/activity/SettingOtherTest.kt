package com.telveno.rc.mvvm.view.activity

import android.provider.Settings
import android.widget.TextView
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.R
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivitySettingOtherBinding
import com.telveno.rc.databinding.ActivitySettingOtherPermissionBinding
import com.telveno.rc.databinding.ActivitySettingOtherPrivacyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingOtherTest {
    private fun user(backend: backend.BackendServer) = backend.state.userByPhone("13800000001")!!

    @Test
    fun eachSwitchIsSavedAndARefusedSaveRollsBack() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val other = Robolectric.buildActivity(SettingOtherActivity::class.java).setup().get()
        val binding = other.binding as ActivitySettingOtherBinding
        binding.invisibleSwitch.performClick()
        awaitMain { AppState.loginUser!!.invisible == 1 }
        assertEquals(1, user(backend).get("invisible").asInt)

        val privacy = Robolectric.buildActivity(SettingOtherPrivacyActivity::class.java).setup().get()
        (privacy.binding as ActivitySettingOtherPrivacyBinding).switchView.performClick()
        awaitMain { AppState.loginUser!!.privacy == 1 }
        assertEquals(1, user(backend).get("privacy").asInt)

        backend.state.tokens.clear()
        binding.speakerSwitch.performClick()
        assertEquals(0, other.speaker)
        awaitMain { other.speaker == 1 }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(1, user(backend).get("speaker").asInt)
    }

    @Test
    fun logoutAfterTheConfirmForgetsTheUserAndGoesToLogin() {
        val backend = TestBackend.fresh()
        val token = TestBackend.loginAs("13800000001")
        val other = Robolectric.buildActivity(SettingOtherActivity::class.java).setup().get()
        (other.binding as ActivitySettingOtherBinding).logoutText.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView6)!!.performClick()
        awaitMain { other.isFinishing }
        assertNull(AppState.token)
        assertNull(AppState.loginUser)
        assertNull(backend.state.userByToken(token))
        assertEquals(LoginSmsActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
    }

    @Test
    fun rowsOpenPrivacyAndPermissionsWhichRequestOrSendToSettings() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val other = Robolectric.buildActivity(SettingOtherActivity::class.java).setup().get()
        val binding = other.binding as ActivitySettingOtherBinding
        binding.privacyLayout.performClick()
        assertEquals(SettingOtherPrivacyActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
        binding.permissionLayout.performClick()
        val permissionIntent = shadowOf(other).nextStartedActivity
        assertEquals(SettingOtherPermissionActivity::class.java.name, permissionIntent.component!!.className)

        val controller = Robolectric.buildActivity(SettingOtherPermissionActivity::class.java, permissionIntent).setup()
        val permissions = controller.get()
        val views = permissions.binding as ActivitySettingOtherPermissionBinding
        assertEquals("去开启", views.microphoneText.text.toString())
        views.microphoneText.performClick()
        assertTrue(shadowOf(permissions).lastRequestedPermission.requestedPermissions.contains("android.permission.RECORD_AUDIO"))
        shadowOf(permissions).nextStartedActivity
        views.accessibilityText.performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(permissions).nextStartedActivity.action)
        shadowOf(permissions.application).grantPermissions("android.permission.CAMERA")
        controller.pause().resume()
        assertEquals("已开启", views.cameraText.text.toString())
        views.cameraText.performClick()
        assertNull(shadowOf(permissions).nextStartedActivity)
    }
}
