package com.telveno.rc.mvvm.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityFriendInviteBinding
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
import testutil.clickRow

@RunWith(RobolectricTestRunner::class)
class FriendInviteActivityTest {
    @Test
    fun theInvitationLinkIsSharedByEachChannel() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), FriendInviteActivity::class.java).putExtra("phone", "13900000009")
        val invite = Robolectric.buildActivity(FriendInviteActivity::class.java, intent).setup().get()
        val binding = invite.binding as ActivityFriendInviteBinding
        assertEquals(View.VISIBLE, binding.guideView.visibility)

        binding.shareText.performClick()
        assertEquals("请选择你是他的谁", ShadowToast.getTextOfLatestToast())
        binding.inviteList.clickRow(0)
        binding.shareText.performClick()
        assertEquals("请选择将他备注为", ShadowToast.getTextOfLatestToast())
        binding.contactList.clickRow(1)
        binding.shareText.performClick()
        val sheet = invite.shareDialog.dialogHelper
        awaitMain { sheet.isShowing }
        val invitation = backend.state.objects("invitations").single()
        assertEquals("13900000009", invitation.get("phone").asString)
        assertEquals("妈妈", invitation.get("noteRelation").asString)
        assertEquals("儿子", invitation.get("selfRelation").asString)
        val link = "https://invite.app.example/friend?code=" + invitation.get("code").asString
        assertEquals(link, invite.shareDialog.inviteLink)

        val events = Events().start()
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        rows.clickRow(0)
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast())
        sheet.show()
        rows.clickRow(1)
        val sms = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertTrue(sms.getStringExtra("sms_body")!!.endsWith(link))
        sheet.show()
        rows.clickRow(2)
        val clipboard = invite.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(sms.getStringExtra("sms_body"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        sheet.show()
        rows.clickRow(3)
        val chooser = shadowOf(invite).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        events.stop()
        assertEquals(listOf(112, 112, 112, 112), events.codes)
        assertFalse(sheet.isShowing)

        val again = Robolectric.buildActivity(FriendInviteActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, (again.binding as ActivityFriendInviteBinding).guideView.visibility)
    }
}
