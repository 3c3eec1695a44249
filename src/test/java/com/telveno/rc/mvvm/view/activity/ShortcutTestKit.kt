package com.telveno.rc.mvvm.view.activity

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.awaitMain
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.databinding.FragmentShortcutAddFriendBinding
import com.telveno.rc.mvvm.view.fragment.ShortcutAddFriendFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets posted work, layout and short animations run. */
fun settle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Taps the row at [position] of a list once it is laid out, or the view [id] inside it. */
fun RecyclerView.tap(position: Int, id: Int? = null) {
    scrollToPosition(position)
    awaitMain { settle(50); findViewHolderForAdapterPosition(position) != null }
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    (if (id == null) row else row.findViewById<View>(id)!!).performClick()
    settle()
}

/** Picks the friend named [name] in the screen's friend drawer. */
fun FragmentActivity.pickFriend(name: String) {
    settle()
    val friends = supportFragmentManager.fragments.filterIsInstance<ShortcutAddFriendFragment>().single()
    val list = (friends.binding as FragmentShortcutAddFriendBinding).recentList
    awaitMain { settle(50); (list.adapter?.itemCount ?: 0) > 0 }
    val users = (0 until list.adapter!!.itemCount).map { (list.adapter as com.melvitix.tools.base.BaseRichRecyclerViewAdapter).items[it].data as com.telveno.rc.app.room.entity.UserBean }
    list.tap(users.indexOfFirst { it.getName() == name })
}

/** The codes of the EventMessages posted while it is registered. */
class EventCodes {
    val codes = mutableListOf<Int>()

    @Subscribe
    fun onEvent(event: EventMessage<*>) {
        codes += event.code
    }

    fun register() = apply { EventBus.getDefault().register(this) }
}
