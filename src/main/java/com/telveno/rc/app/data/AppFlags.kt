package com.telveno.rc.app.data

import com.telveno.rc.app.room.entity.UserBean

/**
 * The state of the remote-help call in progress, kept by CallManager and read by the call screens.
 */
object AppFlags {
    /** Where a call stands; the share dialogs read NO_ANSWER (4) and REJECTED (6) by ordinal. */
    enum class CallPhase { IDLE, DIALING, RINGING, ACTIVE, NO_ANSWER, ENDED, REJECTED }

    /** The other phone's user. */
    @JvmField
    var currentUser: UserBean? = null

    /** This phone may draw over other apps, so the call can go on in a small window. */
    @JvmField
    var floatWindowShown = false

    @JvmField
    var isOutgoing = false

    @JvmField
    var isConnected = false

    /** The shared phone's screen is being sent. */
    @JvmField
    var isVideoCall = false

    /** This phone helps the other (it sees the other's screen). */
    @JvmField
    var isHelper = false

    /** The other phone may draw over other apps. */
    @JvmField
    var overlayGranted = false

    @JvmField
    var accessibilityOn = false

    @JvmField
    var gestureOn = false

    @JvmField
    var speakerOn = false

    @JvmField
    var microphoneOn = false

    @JvmField
    var speakerBusy = false

    @JvmField
    var speakerBlocked = false

    /** When the call was placed, then when it was answered (System.currentTimeMillis). */
    @JvmField
    var callStartTime = 0L

    @JvmField
    var callPhase = CallPhase.IDLE

    /** The share dialogs are offered after an unanswered or rejected call. */
    @JvmField
    var shareEnabled = true

    /** The helper's touches are replayed on the shared phone as a path (guide mode). */
    @JvmField
    var guideEnabled = false
}
