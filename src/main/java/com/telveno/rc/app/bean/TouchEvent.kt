package com.telveno.rc.app.bean

/**
 * A touch the helper made on the shared screen: type 0 tap, 1 swipe, 2 press and hold; its points
 * and how long it took, in milliseconds.
 */
data class TouchEvent(var type: Int = 0, var points: MutableList<Point>? = null, var duration: Long = 0)
