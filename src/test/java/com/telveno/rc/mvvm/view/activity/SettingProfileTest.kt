package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.TestBackend
import backend.awaitMain
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.R
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivitySettingProfileBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
class SettingProfileTest {
    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(message: EventMessage<Any>) {
            codes += message.code
        }
    }

    private fun saveButton(binding: ActivitySettingProfileBinding) = (0 until binding.tb.rootView.childCount)
        .map { binding.tb.rootView.getChildAt(it) }.filterIsInstance<TextView>().single { it.text == "保存" }

    @Test
    fun nicknameAndIdentityAreSavedToTheBackendTheUserAndThePreferences() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            val profile = Robolectric.buildActivity(SettingProfileActivity::class.java).setup().get()
            val binding = profile.binding as ActivitySettingProfileBinding
            assertEquals("王阿姨", binding.etNickName.text.toString())
            assertEquals("我是长辈", binding.tvIdentity.text.toString())
            assertFalse(saveButton(binding).isEnabled)

            binding.etNickName.setText("王奶奶")
            binding.tvIdentity.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TextView>(R.id.titleText)!!.performClick()
            dialog.findViewById<TextView>(R.id.confirmText)!!.performClick()
            assertEquals("我是晚辈", binding.tvIdentity.text.toString())
            saveButton(binding).performClick()
            awaitMain { profile.isFinishing }

            val user = backend.state.userByPhone("13800000001")!!
            assertEquals("王奶奶", user.get("nickName").asString)
            assertEquals(2, user.get("identity").asInt)
            assertEquals("王奶奶", AppState.loginUser!!.nickName)
            assertTrue(profile.getSharedPreferences("userBean", 0).getString("userBean", "")!!.contains("王奶奶"))
            assertEquals(listOf(1015), events.codes)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun theForcedFirstProfileHasNoWayBackAndTheAvatarRowOpensTheAvatars() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val intent = Intent().putExtra("type", 0)
        val profile = Robolectric.buildActivity(SettingProfileActivity::class.java, intent.setClassName("com.telveno.rc", SettingProfileActivity::class.java.name)).setup().get()
        val binding = profile.binding as ActivitySettingProfileBinding
        assertEquals(View.GONE, binding.tb.separatorView.visibility)
        assertEquals("", binding.etNickName.text.toString())
        profile.onBackPressed()
        assertFalse(profile.isFinishing)
        binding.textView2.performClick()
        assertEquals(SettingProfileAvatarActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }
}
