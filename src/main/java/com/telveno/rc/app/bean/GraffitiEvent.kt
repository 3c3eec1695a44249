package com.telveno.rc.app.bean

/**
 * One step of the helper's doodle on the shared screen: type 0 draws (action is the MotionEvent
 * action at x, y, in color), type 1 clears.
 */
data class GraffitiEvent(
    var type: Int = 0,
    var action: Int = 0,
    var color: String = "#FF0000",
    var x: Float = 0f,
    var y: Float = 0f
)
