/*
 * Draws a full-screen picture that grows out of a thumbnail view and shrinks back into it, over a
 * black backdrop whose opacity follows the animation. show stores the corner radius and starts the
 * open animation. That animation puts the photo list and index into the shared PhotoOpenState,
 * gets the thumbnail from the ViewProvider, and animates scale, position, crop size, backdrop
 * alpha and corner radius from the thumbnail's rectangle to the fitted full-screen rectangle.
 * animateClose runs these values the other way, starting from the zoom, translation and alpha then
 * held in PhotoOpenState. onDraw paints drawMatrix and displayBitmap only while isAnimating or
 * isOpen is set, and the view must be measured first because every start position divides by
 * viewWidth and viewHeight.
 */
package com.telveno.rc.mvvm.view.widget.photo

import com.melvitix.tools.analytics.Analytics
import app.core.ui.util.image.ScaleUtil
import app.ui.photo.anim.ImageItem
import app.ui.photo.anim.PhotoOpenAnimatorListener
import app.core.ui.view.widget.photo.preview.PhotoOpenState
import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.telveno.rc.mvvm.view.widget.RoundImageView

/**
 * 点击imageview图片展开或关闭时的动画
 */
class PhotoOpenView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Passed to animateClose, which calls onClosed just after it starts the close animator, or
     * skips it, rather than when the animation finishes.
     */
    fun interface CloseListener {
        fun onClosed()
    }

    /**
     * Maps a photo index to its on-screen thumbnail view; a null result makes the open or close
     * call skip its animation.
     */
    interface ViewProvider {
        fun getItemView(position: Int): View?
    }

    //view宽高
    private var viewWidth = 0
    /**
     * Set in onMeasure; every fitted scale and centring offset is computed from these two.
     */
    private var viewHeight = 0

    //source
    private var sourceView : View? = null
    /**
     * The photo after scaleToView; imageWidth and imageHeight hold its size in pixels.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * What onDraw actually paints: sourceBitmap cropped to the current aspect ratio and, when
     * cornerRadius is positive, rounded.
     */
    private var displayBitmap: Bitmap? = null
    private var imageWidth = 0
    private var imageHeight = 0
    //第一时间支持展示 源控件的 centerCrop 和 fitCenter
    var scaleType = ImageView.ScaleType.CENTER_CROP

    // target
    private var targetScale: Float = 0.toFloat()
    /**
     * Thumbnail rectangle in screen coordinates from computeTargetRect; the open animation starts
     * here and the close animation ends here.
     */
    private var targetX: Float = 0.toFloat()
    private var targetY: Float = 0.toFloat()
    private var targetWidth: Int = 0
    private var targetHeight: Int = 0

    //fullscreen
    private var baseScale: Float = 0.toFloat()
    /**
     * Top-left corner of the fitted full-screen picture; together with baseScale it is the other
     * end of both animations.
     */
    private var startX: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()

    //anim
    var currentScale: Float = 0.toFloat()
    /**
     * Values for the current frame, copied from the animator and turned into drawMatrix by scaling
     * first and then translating.
     */
    var currentX: Float = 0.toFloat()
    var currentY: Float = 0.toFloat()
    /**
     * Crop box size in image pixels; during opening, their ratio is the one prepareDisplayBitmap
     * crops to.
     */
    var animWidth : Int = 0
    var animHeight : Int = 0
    var animAlpha: Float = 0.toFloat()
    /**
     * Zero turns rounding off. animRadius runs from cornerRadius to 0 while opening and from 0 to
     * cornerRadius while closing.
     */
    private var cornerRadius = 0f
    var animRadius = 0f
    private var openAnimator: ValueAnimator? = null
    private var closeAnimator: ValueAnimator? = null

    //other
    private var isAnimating: Boolean = false
    /**
     * Set when the open animation ends and cleared at the start of animateClose; together with
     * isAnimating it gates both drawing and touch handling.
     */
    private var isOpen = false
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val drawMatrix = Matrix()

    // config
    var duration = 300L

    /**
     * Set by startOpen and queried again by animateClose, so the close finds the thumbnail for the
     * index that PhotoOpenState holds at that time.
     */
    var getViewListener :ViewProvider?=null

    private var selfView : PhotoOpenView = this

    /**
     * 计算从 展开移动到收起时，大图应移动到的目标位置（小图应放置的位置）
     */
    private fun computeTargetRect(sourceRatio : Float) {
        // If sourceView is null, or scaleType is neither handled type, every target field keeps
        // its previous value.
        sourceView?.run {
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Box ratio, compared with sourceRatio (image width over height) to decide which side
            // limits the fit.
            val ratio = width * 1f / height
            when (scaleType) {
                // Cover fit: a 1000x500 image (ratio 2) in a 200x200 box (ratio 1) gives
                // targetScale = 200 / 500 = 0.4, so the scaled 400x200 image covers the box.
                ImageView.ScaleType.CENTER_CROP -> {
                    targetX = location[0].toFloat()
                    targetY = location[1].toFloat()
                    targetWidth = width
                    targetHeight = height
                    targetScale = if (sourceRatio < ratio) {
                        targetWidth * 1f / imageWidth
                    } else {
                        targetHeight * 1f / imageHeight
                    }
                }
                // Contain fit: the same 1000x500 image in a 200x200 box gives targetScale = 0.2
                // and targetHeight = 100, and is centred with targetY = top + 50.
                ImageView.ScaleType.FIT_CENTER -> {
                    if (sourceRatio > ratio) {
                        // 图片原始比例宽 > 图像框口宽
                        targetScale = width * 1f / imageWidth
                        targetWidth = width
                        targetHeight = (imageHeight * targetScale).toInt()
                        targetX = location[0].toFloat()
                        targetY = location[1] + (height - targetHeight) / 2f
                        targetScale = targetWidth * 1f / imageWidth
                    } else {

                        targetScale = height * 1f / imageHeight
                        targetWidth = (imageWidth * targetScale).toInt()
                        targetHeight = height
                        targetX = location[0] + (width - targetWidth) / 2f
                        targetY = location[1].toFloat()
                        targetScale = targetHeight * 1f / imageHeight
                    }
                }
                else -> {}
            }

        }
    }

    /**
     * The radius is stored before startOpen because the open animator reads cornerRadius when it
     * builds its values.
     */
    fun show(photos : List<ImageItem>, index: Int,viewProvider: ViewProvider, radius: Float) {
        this.cornerRadius = radius
        startOpen(photos,index,viewProvider)
    }

    /**
     * Returns null for null input, and the same bitmap when ScaleUtil.fitScale gives 1 or more;
     * otherwise it returns a filtered copy scaled by that factor on both axes.
     */
    private fun scaleToView(bitmap: Bitmap?) : Bitmap? {
        var scaleBt = bitmap
        if(bitmap != null) {
            var vxy = ScaleUtil.fitScale(Size(bitmap.width, bitmap.height), Size(viewWidth, viewHeight))

            if (vxy < 1.0f) {//需要缩放
                val matrix = Matrix()
                matrix.postScale(vxy, vxy)
                scaleBt = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } else {
                scaleBt = bitmap
            }
        }
        return scaleBt
    }

    fun animateClose(listener: CloseListener) {

        // If the list is null, or the bitmap or thumbnail is missing, nothing is animated; because
        // isOpen is already false the view stops drawing, yet onClosed still runs.
        var photos = PhotoOpenState.photos
        var index = PhotoOpenState.index
        isOpen = false

        photos?.let {
            val bitmap = scaleToView(it[index].data)
            sourceView = getViewListener?.getItemView(index)
            if (bitmap == null || sourceView == null) {
                return@let
            }
            sourceBitmap = bitmap
            imageWidth =  bitmap.width
            imageHeight = bitmap.height
            //location
            val last = imageWidth * 1f / imageHeight
            val next = viewWidth * 1f / viewHeight
            // Fits the image as when opening, then applies PhotoOpenState.zoom about the view
            // centre. For example, a 1080-wide view at zoom 2 gives startX = (1080 - 2160) / 2 =
            // -540 before translateX is added. Here viewWidth * zoom equals imageWidth * baseScale
            // * zoom, because baseScale is viewWidth / imageWidth.
            if (next < last) {
                baseScale = viewWidth * 1f / imageWidth
                startX = (viewWidth * 1.0f - viewWidth.toFloat() * PhotoOpenState.zoom) / 2f
                startY = (viewHeight - imageHeight * baseScale * PhotoOpenState.zoom) / 2f
            } else {
                baseScale = viewHeight * 1f / imageHeight
                startX = (viewWidth - imageWidth * baseScale * PhotoOpenState.zoom) / 2f
                startY = (viewHeight * 1.0f - PhotoOpenState.zoom * viewHeight.toFloat()) / 2f
            }
            val tagetCenterCroptRatio = imageWidth * 1f / imageHeight

            // Zoom is folded into baseScale only after the offsets are computed, because the
            // offset formulas already multiply by zoom themselves.
            baseScale *= PhotoOpenState.zoom
            startX +=PhotoOpenState.translateX
            startY += PhotoOpenState.translateY

            computeTargetRect(tagetCenterCroptRatio)

            animAlpha = PhotoOpenState.alpha

            // Seeds the first frame before the animator starts, so the frame drawn by the
            // invalidate below matches the start values.
            currentScale = baseScale
            currentX = startX
            currentY = startY
            animWidth = imageWidth
            animHeight = imageHeight

            drawMatrix.reset()
            drawMatrix.postScale(currentScale, currentScale)
            drawMatrix.postTranslate(currentX, currentY)
            // With the image's own ratio the CENTER_CROP branch keeps the whole bitmap, since
            // cropWidth = imageHeight * ratio = imageWidth; rounding uses whatever animRadius the
            // last frame left.
            prepareDisplayBitmap(tagetCenterCroptRatio)
            invalidate()

            closeAnimator = ValueAnimator()
            closeAnimator!!.duration = duration
            closeAnimator!!.interpolator = DecelerateInterpolator()
            val scalePH = PropertyValuesHolder.ofFloat("scale", baseScale, targetScale)
            val xPH = PropertyValuesHolder.ofFloat("tranX", startX, targetX)
            val yPH = PropertyValuesHolder.ofFloat("tranY", startY, targetY)
            val wP = PropertyValuesHolder.ofInt("width", imageWidth, targetWidth)
            val hP = PropertyValuesHolder.ofInt("height", imageHeight, targetHeight)
            val aPH = PropertyValuesHolder.ofFloat("alpha", animAlpha, 0f)
            // The radius grows from 0 to cornerRadius, so the corners round off as the picture
            // returns into the thumbnail box.
            val rPH = PropertyValuesHolder.ofFloat("radius", 0f, cornerRadius)
            closeAnimator!!.setValues(scalePH, xPH, yPH, wP,hP, aPH, rPH)
            closeAnimator!!.addUpdateListener(PhotoOpenAnimatorListener(this))
            closeAnimator!!.addListener(object : Animator.AnimatorListener {
                // Redraws once more; since isOpen is already false, that final onDraw paints
                // nothing.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }
            })
            closeAnimator!!.start()
        }
        // Runs right after the animator starts, or at once when nothing was animated, so the
        // caller hears of the close before the animation plays.
        listener.onClosed()
    }

    /**
     * 依据目标位置 ，缩放显示位图
     */
    fun prepareDisplayBitmap(sourceRatio: Float) {
        // Rebuilds displayBitmap from sourceBitmap on every call. In CENTER_CROP, a 1000x500
        // bitmap with sourceRatio 1 takes the else branch and cuts a 500x500 centre piece starting
        // at x = 250; with sourceRatio 4 it cuts rows instead, giving a 1000x250 piece from y =
        // 125. Other scale types keep the previous displayBitmap.
        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                sourceBitmap?.run {
                    displayBitmap = if (imageWidth * 1f / imageHeight < sourceRatio) {
                        val cropHeight = imageWidth / sourceRatio
                        Bitmap.createBitmap(this, 0, ((imageHeight - cropHeight) / 2f).toInt()
                                , imageWidth, cropHeight.toInt())
                    } else {
                        val cropWidth = imageHeight * sourceRatio
                        Bitmap.createBitmap(this, ((imageWidth - cropWidth) / 2f).toInt()
                                , 0, cropWidth.toInt(), imageHeight)
                    }
                }
            }
            ImageView.ScaleType.FIT_CENTER -> displayBitmap = sourceBitmap
            else -> {}
        }

        // 圆角处理
        if (cornerRadius > 0f) {
            displayBitmap?.run {
                val rounded = this.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }
                val canvas = Canvas(rounded)
                val r = Path()
                r.addRoundRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), animRadius
                        , animRadius, Path.Direction.CW)
                canvas.clipPath(r)
                paint.reset()
                paint.isAntiAlias = true
                canvas.drawBitmap(this, 0f, 0f, paint)
                if (sourceView != null && sourceView is RoundImageView) {
                    (sourceView as RoundImageView).run {
                        if (borderWidth > 0) {
                            paint.color = borderColor
                            // The stroke is centred on the clip path, so only its inner half
                            // survives the clip. The visible border is therefore borderWidth * (1
                            // - animAlpha) / currentScale bitmap pixels, which becomes borderWidth
                            // * (1 - animAlpha) on screen after drawMatrix scales it. The border
                            // grows as the backdrop fades.
                            paint.strokeWidth = borderWidth * 2 * (1 - this@PhotoOpenView.animAlpha) / currentScale
                            paint.style = Paint.Style.STROKE
                            canvas.drawPath(r, paint)
                        }
                    }

                }
                displayBitmap = rounded
            }
        }
    }

    /**
     * 展开大图
     */
    private fun startOpen(photos : List<ImageItem> , index: Int ,viewProvider: ViewProvider) {
        // Resets the shared PhotoOpenState to no zoom, no offset and a full backdrop before
        // storing the new list and index, so a close starts from the plain fitted picture unless
        // that state changes in between.
        getViewListener = viewProvider
        Analytics.track("BigPhoto_click")

        PhotoOpenState.photos = null
        PhotoOpenState.index = 0
        PhotoOpenState.translateY = 0f
        PhotoOpenState.translateX = 0f
        PhotoOpenState.zoom = 1f
        PhotoOpenState.alpha = 1f

        PhotoOpenState.photos = photos
        PhotoOpenState.index = index

        val bitmap = scaleToView(photos[index].data)
        sourceView = getViewListener?.getItemView(index)
        // Returns before any animation; PhotoOpenState has already been updated, and isOpen stays
        // false so nothing is drawn.
        if (bitmap == null || sourceView == null) {
            return
        }
        sourceBitmap = bitmap
        imageWidth = bitmap.width
        imageHeight = bitmap.height
        //location
        val last = imageWidth * 1f / imageHeight
        val next = viewWidth * 1f / viewHeight
        // For example, a 1080x1920 view (ratio 0.5625) and a 1000x500 image (ratio 2): the width
        // limits, so baseScale = 1.08 and startY = (1920 - 540) / 2 = 690.
        if (next < last) {
            // 图片原始比例宽 > 图像框宽
            baseScale = viewWidth * 1f / imageWidth
            startX = 0f
            startY = (viewHeight - imageHeight * baseScale) / 2f
        } else {
            baseScale = viewHeight * 1f / imageHeight
            startX = (viewWidth - imageWidth * baseScale) / 2f
            startY = 0f
        }

        val tagetCenterCroptRatio = imageWidth * 1f / imageHeight
        computeTargetRect(tagetCenterCroptRatio)

        // The backdrop starts transparent and reaches full opacity as the picture grows.
        animAlpha = 0f
        openAnimator = ValueAnimator()
        openAnimator?.run {
            this.duration = this@PhotoOpenView.duration
            this.interpolator = DecelerateInterpolator()
            val scalePH = PropertyValuesHolder.ofFloat("scale", targetScale, baseScale)
            val xPH = PropertyValuesHolder.ofFloat("tranX", targetX, startX)
            val yPH = PropertyValuesHolder.ofFloat("tranY", targetY, startY)
            val wP = PropertyValuesHolder.ofInt("width", targetWidth, imageWidth)
            val hP = PropertyValuesHolder.ofInt("height", targetHeight, imageHeight)
            val aPH = PropertyValuesHolder.ofFloat("alpha", animAlpha, 1f)
            val rPH = PropertyValuesHolder.ofFloat("radius", cornerRadius, 0f)

            this.setValues(scalePH, xPH, yPH, wP, hP,aPH, rPH)
            // Each frame copies every animated value and rebuilds the matrix by scaling, then
            // translating, so currentX and currentY are screen offsets of the scaled image. It
            // then re-crops to animWidth / animHeight, so the visible shape changes from the
            // thumbnail's ratio to the image's.
            this.addUpdateListener { animation ->

                currentScale = animation.getAnimatedValue("scale") as Float
                currentX = animation.getAnimatedValue("tranX") as Float
                currentY = animation.getAnimatedValue("tranY") as Float
                animWidth = animation.getAnimatedValue("width") as Int
                animHeight = animation.getAnimatedValue("height") as Int
                animAlpha = animation.getAnimatedValue("alpha") as Float
                animRadius = animation.getAnimatedValue("radius") as Float

                drawMatrix.reset()
                drawMatrix.postScale(currentScale, currentScale)
                drawMatrix.postTranslate(currentX, currentY)
                prepareDisplayBitmap(animWidth * 1f / animHeight)
                invalidate()
            }
            this.addListener(object : Animator.AnimatorListener {
                // isOpen is set only here, so after a completed open the view keeps drawing and a
                // tap closes it; a cancelled open leaves isOpen false and the view blank.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    isOpen = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }
            })
            this.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws while an animator runs and while the picture is open; once closed the view is blank.
        if (isAnimating || isOpen) {
            paint.reset()
            paint.isAntiAlias = true
            paint.color = Color.BLACK
            // Backdrop opacity follows animAlpha, so 0.5 gives alpha 127; the bitmap is then drawn
            // fully opaque.
            paint.alpha = (255 * animAlpha).toInt()
            canvas?.drawRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), paint)
            displayBitmap?.let {
                paint.alpha = 255
                canvas?.drawBitmap(it, drawMatrix, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the sizes straight from the specs, that is, the size the parent offers rather than
        // the measured dimensions.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Takes all touches while animating or open, so nothing under this view gets them; a tap on
        // the open picture closes it.
        if (isOpen && event?.action == MotionEvent.ACTION_UP) animateClose {}
        return if (isAnimating || isOpen) true else super.onTouchEvent(event)
    }

}
