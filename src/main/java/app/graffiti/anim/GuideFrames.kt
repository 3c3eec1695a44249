package app.graffiti.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * The pictures of the guide overlay's hand: one for a tap and one for a swipe, and the frames of
 * the tap and press animations (mipmaps icon_anim_click_N and icon_anim_long_click_N, in order).
 */
class GuideFrames(context: Context) {
    private val resources = context.resources
    private val packageName = context.packageName

    val tapHand: Bitmap = load("icon_click")!!
    val swipeHand: Bitmap = load("icon_touch")!!
    val tapFrames: List<Bitmap> = frames("icon_anim_click_")
    val swipeFrames: List<Bitmap> = frames("icon_anim_long_click_")

    private fun load(name: String): Bitmap? {
        val id = resources.getIdentifier(name, "mipmap", packageName)
        return if (id == 0) null else BitmapFactory.decodeResource(resources, id)
    }

    private fun frames(prefix: String): List<Bitmap> = generateSequence(0) { it + 1 }
        .map { load(prefix + it) }
        .takeWhile { it != null }
        .filterNotNull()
        .toList()
}
