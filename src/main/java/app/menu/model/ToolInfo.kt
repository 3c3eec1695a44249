package app.menu.model

import android.graphics.Bitmap

/**
 * One tool tile of the home grid: its title and subtitle, text colour and size, picture, how many of
 * the grid's two columns it spans and its picture's width:height ratio.
 */
class ToolInfo(
    val title: String,
    val subtitle: String?,
    val colorRes: Int,
    val textSize: Float,
    val iconRes: Int,
    val spanSize: Int,
    val ratio: String
) {
    var bitmap: Bitmap? = null
}
