package com.telveno.rc.app.bean

/**
 * A point on a phone's screen, in pixels.
 */
data class Point(var x: Float, var y: Float)
