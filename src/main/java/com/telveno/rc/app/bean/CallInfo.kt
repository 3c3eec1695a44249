package com.telveno.rc.app.bean

import com.telveno.rc.app.room.entity.UserBean

/**
 * One call as the backend records it: who called whom, the action (1001 the caller helps, 1002 the
 * caller asks for help), when it started, how long it lasted in seconds and whether it went
 * unanswered.
 */
data class CallInfo(
    var id: String? = null,
    var action: Int = 0,
    var caller: UserBean? = null,
    var callee: UserBean? = null,
    var startTime: Long = 0,
    var duration: Long = 0,
    var missed: Boolean = false
)
