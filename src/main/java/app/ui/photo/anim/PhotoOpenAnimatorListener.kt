/*
 * Applies each photo-open animation frame to a PhotoOpenView and mirrors its alpha into the shared
 * PhotoOpenState. The animator must supply float values scale, tranX, tranY, alpha and radius, and
 * int values width and height, or these casts fail.
 */
package app.ui.photo.anim

import android.animation.ValueAnimator
import app.core.ui.view.widget.photo.preview.PhotoOpenState
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView

/**
 * Description :打开图片时的动画更新监听
 */
class PhotoOpenAnimatorListener(private val photoView: PhotoOpenView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        photoView.currentScale = animation.getAnimatedValue("scale") as Float
        photoView.currentX = animation.getAnimatedValue("tranX") as Float
        photoView.currentY = animation.getAnimatedValue("tranY") as Float
        photoView.animWidth = animation.getAnimatedValue("width") as Int
        photoView.animHeight = animation.getAnimatedValue("height") as Int
        photoView.animAlpha = animation.getAnimatedValue("alpha") as Float
        photoView.animRadius = animation.getAnimatedValue("radius") as Float
        PhotoOpenState.alpha = photoView.animAlpha
        // The reset stops transforms from piling up across frames. Translation is added after
        // scaling, so it is not scaled.
        photoView.drawMatrix.reset()
        photoView.drawMatrix.postScale(photoView.currentScale, photoView.currentScale)
        photoView.drawMatrix.postTranslate(photoView.currentX, photoView.currentY)
        // Multiplying by 1.0f forces float division, so 300 and 400 give a ratio of 0.75 rather
        // than 0.
        photoView.prepareDisplayBitmap(photoView.animWidth * 1.0f / photoView.animHeight)
        photoView.invalidate()
    }
}
