package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.TestBackend
import backend.awaitMain
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.databinding.ActivityFriend3Binding
import com.telveno.rc.databinding.ActivityFriendApplyDetailBinding
import com.telveno.rc.mvvm.view.adapter.FriendAddItem
import com.telveno.rc.mvvm.view.adapter.FriendItem
import com.telveno.rc.mvvm.view.adapter.FriendRequestBannerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.clickRow

@RunWith(RobolectricTestRunner::class)
class Friend3ActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = TestBackend.fresh()
        TestBackend.loginAs("13800000003")
    }

    /** The hub as the home tile opens it, once both lists have arrived. */
    private fun openHub(): Friend3Activity {
        val hub = Robolectric.buildActivity(Friend3Activity::class.java).setup().get()
        awaitMain { adapter(hub).items.any { it is FriendItem } && adapter(hub).items.any { it is FriendRequestBannerItem } }
        return hub
    }

    private fun list(hub: Friend3Activity) = (hub.binding as ActivityFriend3Binding).itemList

    private fun adapter(hub: Friend3Activity) = list(hub).adapter as BaseRichRecyclerViewAdapter

    /** The view with this id in the list's first row, the request banner, once laid out. */
    private fun inBanner(list: RecyclerView, id: Int): View {
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2000)
        }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id)!!
    }

    @Test
    fun listsFriendsAndRequestsAndAcceptingARequestMakesAFriend() {
        val hub = openHub()
        val request = (adapter(hub).items[0] as FriendRequestBannerItem).data!!.single()
        assertEquals("小李", request.userInfo!!.nickName)
        assertEquals("我是小李", request.content!!.reason)
        assertEquals(listOf("王阿姨"), adapter(hub).items.filterIsInstance<FriendItem>().map { it.data!!.getName() })
        assertTrue(adapter(hub).items.last() is FriendAddItem)

        inBanner(list(hub), R.id.tv_accept).performClick()
        awaitMain { adapter(hub).items.none { it is FriendRequestBannerItem } && adapter(hub).items.count { it is FriendItem } == 2 }
        assertEquals(listOf("王阿姨", "小李"), adapter(hub).items.filterIsInstance<FriendItem>().map { it.data!!.getName() })
        assertEquals(1, backend.state.objects("friendRequests").single { it.get("id").asString == "r1" }.get("status").asInt)
        assertTrue(backend.state.objects("friends").any { it.get("userId").asString == "u2" && it.get("friendId").asString == "u3" })
    }

    @Test
    fun rowsOpenTheFriendTheSearchAndTheRemoteHelpScreen() {
        val hub = openHub()
        val rows = adapter(hub).items
        list(hub).clickRow(rows.indexOfFirst { it is FriendItem })
        assertEquals(FriendDetailActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        assertEquals("13800000001", AppCache.user!!.phone)

        list(hub).clickRow(rows.indexOfFirst { it is FriendAddItem })
        assertEquals(FriendAddFindActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)

        (hub.binding as ActivityFriend3Binding).actionText.performClick()
        assertEquals(AssistActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRequestCardOpensTheRequestWhereRefusingClosesIt() {
        val hub = openHub()
        inBanner(list(hub), R.id.card).let { (it.parent as View).performClick() }
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(FriendApplyDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(FriendApplyDetailActivity::class.java, intent).setup().get()
        val binding = detail.binding as ActivityFriendApplyDetailBinding
        assertEquals("小李", binding.nameText.text.toString())
        assertEquals("我是小李", binding.reasonText.text.toString())
        binding.refuseText.performClick()
        awaitMain { detail.isFinishing }
        assertEquals(2, backend.state.objects("friendRequests").single { it.get("id").asString == "r1" }.get("status").asInt)
        assertTrue(backend.state.objects("friends").none { it.get("userId").asString == "u3" && it.get("friendId").asString == "u2" })
    }
}
