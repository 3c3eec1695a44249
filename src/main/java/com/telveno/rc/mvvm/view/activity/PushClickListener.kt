/*
 * Click handler that turns a push payload into a concrete bean and opens the matching detail
 * screen. The payload's data is written to JSON and read back as the target class, and its id is
 * normalized. The bean is then handed over through AppCache or a Bundle before navigation.
 */
package com.telveno.rc.mvvm.view.activity

import com.telveno.rc.app.data.AppCache
import app.ui.dialog.MessageBeanType
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.JsonUtils
import android.os.Bundle
import android.view.View
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.model.bean.MessageBean
import com.telveno.rc.mvvm.model.bean.PushBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean

// kind 0: message, 1: user, 2: shortcut; each opens its detail screen
class PushClickListener(val kind: Int, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The cast is unchecked. The data may still be generic maps, so it is
                // round-tripped through JSON to build a real bean.
                val message = payload as PushBean<MessageBean>
                val json = JsonUtils.toJson(message.data)
                val messageBean = JsonUtils.fromJson(json, MessageBeanType())
                // When parsing yields null, the click does nothing.
                messageBean?.also {
                    // Gson reads JSON numbers into Any as Double, so an id like 12 comes back
                    // "12.0"; toDouble then toLong restores "12". A null id becomes the string
                    // "null".
                    it.id = it.id?.toDouble()?.toLong().toString()
                    // The detail screen reads the message from AppCache, so it must be set before
                    // the screen starts.
                    AppCache.messageBean = it
                    ActivityNavigator.startActivity(FriendApplyDetailActivity::class.java)
                }
            }
            1 -> {
                val message = payload as PushBean<UserBean>
                val json = JsonUtils.toJson(message.data)
                val userBean = JsonUtils.fromJson(json, UserBean::class.java)
                userBean?.also {
                    // The id gets the same normalization as the message branch, so 12.0 becomes
                    // "12".
                    it.id = it.id?.toDouble()?.toLong().toString()
                    AppCache.user = it
                    ActivityNavigator.startActivity(FriendDetailActivity::class.java)
                }
            }
            2 -> {
                val message = payload as PushBean<ShortcutBean>
                val json = JsonUtils.toJson(message.data)
                val shortcutBean = JsonUtils.fromJson(json, ShortcutBean::class.java)
                shortcutBean?.also {
                    it.id = it.id?.toDouble()?.toLong().toString()
                    // A shortcut travels in a Bundle as a Parcelable, together with the action
                    // "receive".
                    val bundle = Bundle()
                    val type = "receive"
                    bundle.putString("action", type)
                    bundle.putParcelable("bean", shortcutBean)
                    ActivityNavigator.startActivity(ShortcutDetailActivity::class.java, bundle)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
