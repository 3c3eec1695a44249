package com.telveno.rc.app.bean

import android.graphics.Path

/**
 * One doodle stroke as drawn on the shared screen, in its color ("#RRGGBB").
 */
class GraffitiPath {
    var color: String = "#FF0000"
    val path = Path()
}
