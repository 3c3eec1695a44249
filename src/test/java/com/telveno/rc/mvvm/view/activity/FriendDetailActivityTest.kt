package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.awaitMain
import backend.link
import com.telveno.rc.R
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityFriendDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.Events
import testutil.clickRow

@RunWith(RobolectricTestRunner::class)
class FriendDetailActivityTest {
    /** The profile of u2 opened by u1, as the find screen hands it over: reloaded from the stand-in. */
    private fun open(events: Events): FriendDetailActivity {
        TestBackend.loginAs("13800000001")
        AppCache.user = UserBean(id = "u2", phone = "13800000002", nickName = "小李")
        val detail = Robolectric.buildActivity(FriendDetailActivity::class.java).setup().get()
        awaitMain { events.codes.contains(103) }
        return detail
    }

    @Test
    fun theProfileIsReloadedAndItsNoteNameSaved() {
        val backend = TestBackend.fresh()
        val events = Events().start()
        val detail = open(events)
        val binding = detail.binding as ActivityFriendDetailBinding
        assertEquals("女儿", binding.tvName.text.toString())
        assertEquals("138 0000 0002", binding.tvPhone.text.toString())
        assertEquals("13800000002", events.data.last())

        binding.tvSetNoteName.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RecyclerView>(R.id.rv)!!.clickRow(9)
        assertEquals(View.VISIBLE, dialog.findViewById<EditText>(R.id.etApplyNote)!!.visibility)
        dialog.findViewById<EditText>(R.id.etApplyNote)!!.setText("闺女")
        dialog.findViewById<TextView>(R.id.submitButton)!!.performClick()
        assertFalse(dialog.isShowing)
        awaitMain { binding.tvName.text.toString() == "闺女" }
        events.stop()
        assertEquals("闺女", backend.state.link("u1", "u2")!!.get("noteName").asString)
        assertEquals(2, events.codes.count { it == 103 })
    }

    @Test
    fun aFriendIsDeletedOnlyAfterTheConfirm() {
        val backend = TestBackend.fresh()
        val events = Events().start()
        val detail = open(events)
        detail.deleteView.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView7)!!.performClick()
        assertNotNull(backend.state.link("u1", "u2"))

        detail.deleteView.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView6)!!.performClick()
        awaitMain { detail.isFinishing }
        events.stop()
        assertTrue(events.codes.contains(104))
        assertNull(backend.state.link("u1", "u2"))
        assertNull(backend.state.link("u2", "u1"))
    }

    @Test
    fun callsAndRemoteHelpWaitForTheirPermissions() {
        TestBackend.fresh()
        AppState.deviceInfo.action = 0
        val events = Events().start()
        val detail = open(events)
        events.stop()
        val binding = detail.binding as ActivityFriendDetailBinding
        binding.clCall.performClick()
        assertTrue(Manifest.permission.CALL_PHONE in shadowOf(detail).lastRequestedPermission.requestedPermissions)
        binding.clToMe.performClick()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(detail).lastRequestedPermission.requestedPermissions)
        assertEquals(0, AppState.deviceInfo.action)
        shadowOf(detail).clearNextStartedActivities()

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        binding.clCall.performClick()
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800000002", call.data.toString())

        binding.clToHim.performClick()
        assertEquals(1001, AppState.deviceInfo.action)
        assertFalse(binding.clToHim.isEnabled)
        binding.clToMe.performClick()
        assertEquals(1002, AppState.deviceInfo.action)
        assertNotNull(CallManager.instance)
        // The two calls' answers arrive here, not during the next test.
        val settled = System.currentTimeMillis() + 1000
        awaitMain { System.currentTimeMillis() > settled }
    }
}
