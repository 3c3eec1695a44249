package com.telveno.rc.mvvm.view.activity

import android.os.Looper
import backend.TestBackend
import backend.awaitMain
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.R
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityFriendAddApply2Binding
import com.telveno.rc.databinding.ActivityFriendAddApplyBinding
import com.telveno.rc.databinding.ActivityFriendAddDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testutil.Events
import testutil.clickRow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FriendRequestTest {
    /** A user as the stand-in shows it to the logged-in user. */
    private fun seen(backend: backend.BackendServer, phone: String): UserBean =
        JsonUtils.fromJson(backend.state.userByPhone(phone).toString(), UserBean::class.java)!!

    @Test
    fun aStrangersProfileLeadsToARequestTheBackendKeeps() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000002")
        AppCache.user = seen(backend, "13800000003")
        val detail = Robolectric.buildActivity(FriendAddDetailActivity::class.java).setup().get()
        val detailBinding = detail.binding as ActivityFriendAddDetailBinding
        assertEquals("**叔", detailBinding.nameText.text.toString())
        assertEquals("138 0000 0003", detailBinding.idText.text.toString())
        detailBinding.actionText.performClick()
        val applyIntent = shadowOf(detail).nextStartedActivity
        assertEquals(FriendAddApply2Activity::class.java.name, applyIntent.component!!.className)

        val events = Events().start()
        val screen = Robolectric.buildActivity(FriendAddApply2Activity::class.java, applyIntent).setup()
        val apply = screen.get()
        val binding = apply.binding as ActivityFriendAddApply2Binding
        assertEquals("我是小李", binding.etApplyContent.text.toString())
        binding.rv.clickRow(9)
        assertTrue(binding.gOther.visibility == android.view.View.VISIBLE)
        binding.etApplyNote.setText("老张")
        binding.submitText.performClick()
        awaitMain { apply.isFinishing }
        events.stop()
        assertEquals("申请已发送", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(112), events.codes)
        val request = backend.state.objects("friendRequests").single()
        assertEquals("u2", request.get("fromId").asString)
        assertEquals("u3", request.get("toId").asString)
        assertEquals("我是小李", request.get("reason").asString)
        assertEquals("老张", request.get("remark").asString)
        assertEquals(0, request.get("status").asInt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.gifView) != null)
        assertSame(detail, (ShadowDialog.getLatestDialog().context as android.content.ContextWrapper).baseContext)
        screen.destroy()
    }

    @Test
    fun theOtherRequestScreenSendsItsNoteAndIsRefusedForAFriend() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000002")
        AppCache.user = seen(backend, "13800000003")
        val first = Robolectric.buildActivity(FriendAddApplyActivity::class.java).setup()
        val apply = first.get()
        val binding = apply.binding as ActivityFriendAddApplyBinding
        assertEquals("设置**叔的备注", binding.hintText.text.toString())
        binding.remarkEdit.setText("张叔")
        binding.submitText.performClick()
        awaitMain { apply.isFinishing }
        assertEquals("张叔", backend.state.objects("friendRequests").single().get("remark").asString)

        AppCache.user = seen(backend, "13800000001")
        val second = Robolectric.buildActivity(FriendAddApplyActivity::class.java).setup()
        val again = second.get()
        (again.binding as ActivityFriendAddApplyBinding).submitText.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "对方已经是您的家人" }
        assertFalse(again.isFinishing)
        assertEquals(1, backend.state.objects("friendRequests").size)
        first.destroy()
        second.destroy()
    }
}
