package com.telveno.rc.mvvm.model.bean

import com.telveno.rc.app.room.entity.UserBean

/**
 * One message to the user, as the backend sends it in a list and in a push: a friend request from
 * userInfo with its content (the reason given), and whether it has been read (1) or not.
 */
data class MessageBean(
    var id: String? = null,
    var userInfo: UserBean? = null,
    var content: MCFriendApply? = null,
    var isRead: Int = 0
) {
    /** The content of a friend request: the reason the other user wrote. */
    data class MCFriendApply(var reason: String? = null)
}
