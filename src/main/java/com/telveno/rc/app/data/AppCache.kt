package com.telveno.rc.app.data

import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.mvvm.model.bean.MessageBean
import com.telveno.rc.mvvm.model.bean.WebInfo

/**
 * What one screen hands the next without an extra.
 */
object AppCache {
    /** The page WebViewActivity shows. */
    @JvmField
    var webInfo: WebInfo? = null

    /** The user a friend screen hands to the next: the friend's profile, or the stranger to add and ask. */
    @JvmField
    var user: UserBean? = null

    /** The friend request FriendApplyDetailActivity shows. */
    @JvmField
    var messageBean: MessageBean? = null
}
