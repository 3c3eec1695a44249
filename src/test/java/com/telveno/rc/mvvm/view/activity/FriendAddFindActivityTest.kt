package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.R
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.databinding.ActivityFriendAddFindBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendAddFindActivityTest {
    private fun search(find: FriendAddFindActivity, phone: String): Intent? {
        val binding = find.binding as ActivityFriendAddFindBinding
        binding.pet.setText(phone)
        binding.tvSearch.performClick()
        var next: Intent? = null
        awaitMain { shadowOf(find).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun aNumberOpensTheFriendTheStrangerOrTheInvitation() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000002")
        val find = Robolectric.buildActivity(FriendAddFindActivity::class.java).setup().get()

        val friend = search(find, "13800000001")!!
        assertEquals(FriendDetailActivity::class.java.name, friend.component!!.className)
        assertEquals("u1", AppCache.user!!.id)
        assertEquals("妈妈", AppCache.user!!.noteName)

        val stranger = search(find, "13800000003")!!
        assertEquals(FriendAddDetailActivity::class.java.name, stranger.component!!.className)
        assertEquals(0, AppCache.user!!.friend)

        val unregistered = search(find, "13900000009")!!
        assertEquals(FriendInviteActivity::class.java.name, unregistered.component!!.className)
        assertEquals("13900000009", unregistered.getStringExtra("phone"))
    }

    @Test
    fun wrongNumbersAndTheBackendsRefusalsStayOnTheScreen() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000002")
        val find = Robolectric.buildActivity(FriendAddFindActivity::class.java).setup().get()
        val binding = find.binding as ActivityFriendAddFindBinding
        binding.pet.setText("2380000000")
        assertFalse(binding.tvSearch.isEnabled)
        binding.pet.setText("23800000002")
        assertTrue(binding.tvSearch.isEnabled)
        binding.tvSearch.performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())

        binding.pet.setText("13800000002")
        binding.tvSearch.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "不能添加自己为家人" }
        assertNull(shadowOf(find).nextStartedActivity)
    }

    @Test
    fun theContactsRowAsksForThePermissionThenOpensTheContacts() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000002")
        val find = Robolectric.buildActivity(FriendAddFindActivity::class.java).setup().get()
        val row = (find.binding as ActivityFriendAddFindBinding).clAddressBook
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.textView16)!!.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(find).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
        row.performClick()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<TextView>(R.id.textView17)!!.performClick()
        assertFalse(again.isShowing)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        row.performClick()
        assertEquals(AddressBookActivity::class.java.name, shadowOf(find).nextStartedActivity.component!!.className)
    }
}
