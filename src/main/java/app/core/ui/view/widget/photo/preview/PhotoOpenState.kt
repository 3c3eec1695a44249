package app.core.ui.view.widget.photo.preview

import app.ui.photo.anim.ImageItem

/**
 * What the photo viewer shows now, shared between its opening and closing: the pictures, the one
 * shown, its pan and zoom, and the backdrop's opacity.
 */
object PhotoOpenState {
    var photos: List<ImageItem>? = null
    var index = 0
    var translateX = 0f
    var translateY = 0f
    var zoom = 1f
    var alpha = 1f
}
