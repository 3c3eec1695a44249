package com.telveno.rc.app.bean

/**
 * A network candidate the other phone's media connection offers.
 */
data class CandidateInfo(var sdpMid: String? = null, var sdpMLineIndex: Int = 0, var sdp: String? = null)
