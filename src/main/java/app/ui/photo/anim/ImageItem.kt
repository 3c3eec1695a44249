package app.ui.photo.anim

import android.graphics.Bitmap

/**
 * One picture of the photo viewer: its address and the bitmap already loaded for it.
 */
class ImageItem(val url: String?, var data: Bitmap?)
