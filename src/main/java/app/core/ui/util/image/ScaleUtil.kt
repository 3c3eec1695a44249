package app.core.ui.util.image

import android.util.Size

/**
 * Scale arithmetic for pictures.
 */
object ScaleUtil {
    /** The scale at which a picture of size source just fits inside target, keeping its ratio. */
    fun fitScale(source: Size, target: Size): Float =
        minOf(target.width * 1f / source.width, target.height * 1f / source.height)
}
