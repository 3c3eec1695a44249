/*
 * Shows a guidance layer: an animated hand for taps, swipes and traced point paths, plus freehand
 * graffiti strokes. setTouchEvent picks a hand bitmap and starts one ValueAnimator whose
 * GuideUpdateListener writes touchX, touchY and the hand frame into this view, and onDraw reads
 * them back. setGraffitiEvent builds paths from down, move and up actions. onMeasure derives
 * offsetX or offsetY from the status bar height that setScreenHeight looked up, and both the hand
 * and the strokes subtract that offset from incoming coordinates.
 */
package app.graffiti.guide

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.animation.LinearInterpolator
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.data.AppFlags
import app.graffiti.anim.GuideFrames
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.app.bean.GraffitiEvent
import com.telveno.rc.app.bean.GraffitiPath
import com.telveno.rc.app.bean.Point
import com.telveno.rc.app.bean.TouchEvent
import kotlin.math.abs
import kotlin.math.sqrt

class GuideView(context: Context) : View(context) {
    private val mContext: Context = context

    /**
     * Must be assigned before any animator runs, because onDraw draws it whenever both touch
     * coordinates are above 0.
     */
    internal lateinit var handBitmap: Bitmap
    /**
     * Distance from the bitmap's top-left corner to the point that should sit on the touch
     * position; onDraw subtracts it when placing the hand.
     */
    internal var handOffsetX = 0f
    internal var handOffsetY = 0f
    /**
     * Current hand position in event coordinates; 0 on either axis hides the hand, which the
     * tap-frame animations use when they end.
     */
    internal var touchX = 0f
    internal var touchY = 0f

    /**
     * Type of the last non-guide touch event: 0 runs the tap frames, 1 a directional swipe, 2 the
     * swipe frames; onDraw draws the arrow only for 1.
     */
    private var touchType = 0
    // 1 = up, 2 = down, 3 = left, 4 = right
    internal var gestureDirection = 0
    /**
     * Same Point object as the swipe's first point, so it carries the axis snapping applied after
     * it is stored; the arrow's tail starts here.
     */
    private var startPoint: Point? = null

    private val finishedPaths: MutableList<GraffitiPath> = ArrayList()
    private var currentPath: GraffitiPath = GraffitiPath()

    private val paint: Paint
    private val graffitiPaint: Paint
    internal val guideAnimation: GuideFrames

    /**
     * Only one animator drives the hand at a time; each new touch event cancels the previous one
     * before replacing it.
     */
    private var animator: ValueAnimator? = null

    private var measuredWidth = 0
    private var measuredHeight = 0
    /**
     * Shifts subtracted from every drawn coordinate; set in onMeasure and 0 unless the measured
     * size differs from AppState.referenceSize.
     */
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Starts at 0, so the offsets stay 0 until setScreenHeight has run.
     */
    private var statusBarHeight = 0

    init {
        guideAnimation = GuideFrames(context)
        paint = Paint()
        paint.color = Color.RED
        paint.isAntiAlias = true
        paint.isDither = true
        paint.textSize = 64f
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 10f
        graffitiPaint = Paint()
        graffitiPaint.color = Color.RED
        graffitiPaint.isAntiAlias = true
        graffitiPaint.strokeCap = Paint.Cap.ROUND
        graffitiPaint.strokeJoin = Paint.Join.ROUND
        graffitiPaint.style = Paint.Style.STROKE
        // The graffiti stroke is 8 dp wide; at density 3 that is 24 px.
        val scale = context.resources.displayMetrics.density
        graffitiPaint.strokeWidth = 8 * scale
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (touchX > 0 && touchY > 0) {
            // The arrow is drawn only for directional swipes outside guide mode; every other case
            // draws just the hand.
            if (touchType == 1 && !AppFlags.guideEnabled) {
                val x = startPoint?.x
                val y = startPoint?.y
                if (x != null && y != null) {
                    // The shaft spans 35 px on each side of the axis and the head 70 px, with the
                    // tip sqrt(3)/2 × 85 ≈ 73.6 px beyond the touch point.
                    val offset = 35f
                    val offset2 = 70f
                    val path = Path()
                    val points: MutableList<Point> = ArrayList()
                    // arrow shape pointing in the gesture direction
                    when (gestureDirection) {
                        1 -> {
                            points.add(Point(x - offset - offsetX, y - offsetY))
                            points.add(Point(touchX - offset - offsetX, touchY - offsetY))
                            points.add(Point(touchX - offset2 - offsetX, touchY - offsetY))
                            points.add(Point(touchX - offsetX, touchY - (sqrt(3.0) / 2 * 85).toFloat() - offsetY))
                            points.add(Point(touchX + offset2 - offsetX, touchY - offsetY))
                            points.add(Point(touchX + offset - offsetX, touchY - offsetY))
                            points.add(Point(x + offset - offsetX, y - offsetY))
                            // Each direction overrides one anchor axis of the swipe bitmap so the
                            // hand sits against the arrow head: up 35 and down -20 for y, left 35
                            // and right -20 for x.
                            handOffsetY = 35f
                        }
                        2 -> {
                            points.add(Point(x + offset - offsetX, y - offsetY))
                            points.add(Point(touchX + offset - offsetX, touchY - offsetY))
                            points.add(Point(touchX + offset2 - offsetX, touchY - offsetY))
                            points.add(Point(touchX - offsetX, touchY + (sqrt(3.0) / 2 * 85).toFloat() - offsetY))
                            points.add(Point(touchX - offset2 - offsetX, touchY - offsetY))
                            points.add(Point(touchX - offset - offsetX, touchY - offsetY))
                            points.add(Point(x - offset - offsetX, y - offsetY))
                            handOffsetY = -20f
                        }
                        3 -> {
                            points.add(Point(x - offsetX, y + offset - offsetY))
                            points.add(Point(touchX - offsetX, touchY + offset - offsetY))
                            points.add(Point(touchX - offsetX, touchY + offset2 - offsetY))
                            points.add(Point(touchX - (sqrt(3.0) / 2 * 85).toFloat() - offsetX, touchY - offsetY))
                            points.add(Point(touchX - offsetX, touchY - offset2 - offsetY))
                            points.add(Point(touchX - offsetX, touchY - offset - offsetY))
                            points.add(Point(x - offsetX, y - offset - offsetY))
                            handOffsetX = 35f
                        }
                        4 -> {
                            points.add(Point(x - offsetX, y - offset - offsetY))
                            points.add(Point(touchX - offsetX, touchY - offset - offsetY))
                            points.add(Point(touchX - offsetX, touchY - offset2 - offsetY))
                            points.add(Point(touchX + (sqrt(3.0) / 2 * 85).toFloat() - offsetX, touchY - offsetY))
                            points.add(Point(touchX - offsetX, touchY + offset2 - offsetY))
                            points.add(Point(touchX - offsetX, touchY + offset - offsetY))
                            points.add(Point(x - offsetX, y + offset - offsetY))
                            handOffsetX = -20f
                        }
                    }

                    for (i in points.indices) {
                        val point = points[i]
                        if (i == 0) {
                            path.moveTo(point.x, point.y)
                        } else {
                            path.lineTo(point.x, point.y)
                        }
                    }
                    path.close()
                    // The gradient runs along the shaft from the tail (point 0) to the hand (point
                    // 1), fading the tail in from transparent; CLAMP holds the end color past
                    // point 1, so the head is solid.
                    val shader = LinearGradient(points[0].x, points[0].y, points[1].x, points[1].y, Color.TRANSPARENT, Color.parseColor("#99FC3428"), Shader.TileMode.CLAMP)
                    paint.shader = shader
                    canvas.drawPath(path, paint)
                    paint.color = Color.RED
                    // The hand is drawn after the arrow so it sits on top of it.
                    canvas.drawBitmap(handBitmap, touchX - handOffsetX - offsetX, touchY - handOffsetY - offsetY, paint)
                }
            } else {
                canvas.drawBitmap(handBitmap, touchX - handOffsetX - offsetX, touchY - handOffsetY - offsetY, paint)
            }
        }

        // Finished strokes are drawn first, then the stroke in progress, each in its own color
        // parsed on every frame.
        for (path in finishedPaths) {
            graffitiPaint.color = Color.parseColor(path.color)
            val p = path.path
            canvas.drawPath(p, graffitiPaint)
        }

        graffitiPaint.color = Color.parseColor(currentPath.color)
        val cp = currentPath.path
        canvas.drawPath(cp, graffitiPaint)
    }

    /**
     * The offsets are recomputed on each measure pass. Portrait compares the reference size with
     * the height and shifts y, and rotation 90 compares it with the width and shifts x. For
     * example, reference 2400, measured height 2337 and status bar 63 give offsetY 63, so an event
     * at y 500 is drawn at 437. Other rotations, or no activity (rotation -1), leave both offsets
     * at 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Resetting first stops the shift from a previous rotation from lingering.
        offsetX = 0
        offsetY = 0
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val rotation = AppState.activityRef?.get()?.windowManager?.defaultDisplay?.rotation ?: -1
        when (rotation) {
            Surface.ROTATION_0 -> {
                val referenceSize = AppState.referenceSize
                if (referenceSize > 0 && measuredHeight > 0) {
                    if (referenceSize != measuredHeight) {
                        offsetY = statusBarHeight
                    }
                }
            }
            Surface.ROTATION_90 -> {
                val referenceSize = AppState.referenceSize
                if (referenceSize > 0 && measuredWidth > 0) {
                    if (referenceSize != measuredWidth) {
                        offsetX = statusBarHeight
                    }
                }
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that builds the view, so the delayed hide runs
     * on that thread.
     */
    private val handler = Handler()
    private val hideRunnable: Runnable = HideRunnable(this)

    /**
     * Guide mode takes priority and returns early; otherwise the event type picks the tap frames,
     * a directional swipe or the swipe frames. Every branch cancels the running animator before it
     * starts a new one.
     */
    fun setTouchEvent(touchEvent: TouchEvent) {
        Log.d("TouchEvent", JsonUtils.toJson(touchEvent.points).toString())
        // In guide mode the hand bitmap stays fixed while the animator steps through point indices
        // over the event's duration; five points give indices 0 to 4.
        if (AppFlags.guideEnabled) {
            val points = touchEvent.points ?: return
            handBitmap = guideAnimation.tapHand
            handOffsetX = handBitmap.width * 0.5f
            handOffsetY = handBitmap.height * 0.41666666f
            // Cancelling also fires the old animator's onAnimationEnd, so a running tap-frame
            // animation zeroes the touch position and a guide or swipe animation reposts the hide
            // before the new animator starts.
            if (animator != null) {
                animator?.cancel()
            }
            animator = ValueAnimator.ofInt(0, points.size - 1)
            animator?.duration = touchEvent.duration
            animator?.interpolator = LinearInterpolator()
            animator?.addUpdateListener(GuideUpdateListener(0, this, points))
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Removing first keeps a single pending hide, which fires 1000 ms after the
                    // latest animation ends.
                    handler.removeCallbacks(hideRunnable)
                    handler.postDelayed(hideRunnable, 1000)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator?.start()
            return
        }

        touchType = touchEvent.type
        when (touchType) {
            0 -> {
                // Only the first point is used; a null list returns without touching the current
                // animator.
                val point = touchEvent.points?.get(0)?: return
                if (animator != null) {
                    animator?.cancel()
                }
                // The animated int is a frame index, spread over 2000 ms across tapFrames.
                animator = ValueAnimator.ofInt(0, guideAnimation.tapFrames.size - 1)
                animator?.duration = 2000
                animator?.interpolator = LinearInterpolator()
                animator?.addUpdateListener(GuideUpdateListener(1, this, point))
                animator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Zeroing both coordinates hides the hand, since onDraw needs both above 0.
                    override fun onAnimationEnd(animation: Animator) {
                        touchX = 0f
                        touchY = 0f
                        invalidate()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator?.start()
            }
            1 -> {
                val points = touchEvent.points ?: return
                // A single point gives no direction, so the event is ignored.
                if (points.size > 1) {
                    val start = points[0]
                    val end = points[points.size - 1]
                    startPoint = start
                    val deltaX = end.x - start.x
                    val deltaY = end.y - start.y
                    // Midpoint of the raw gesture; the snapped axis passes through it.
                    val center = Point(start.x + deltaX /2, start.y + deltaY / 2)
                    // snap the gesture onto its dominant axis through the center
                    if (deltaX < 0) {
                        if (deltaY < 0) {
                            if (abs(deltaX) < abs(deltaY)) {
                                start.x = center.x
                                end.x = center.x
                                gestureDirection = 1
                            } else {
                                start.y = center.y
                                end.y = center.y
                                gestureDirection = 3
                            }
                        } else {
                            if (abs(deltaX) < deltaY) {
                                start.x = center.x
                                end.x = center.x
                                gestureDirection = 2
                            } else {
                                start.y = center.y
                                end.y = center.y
                                gestureDirection = 3
                            }
                        }
                    } else {
                        if (deltaY < 0) {
                            if (deltaX < abs(deltaY)) {
                                start.x = center.x
                                end.x = center.x
                                gestureDirection = 1
                            } else {
                                start.y = center.y
                                end.y = center.y
                                gestureDirection = 4
                            }
                        } else {
                            if (deltaX < deltaY) {
                                start.x = center.x
                                end.x = center.x
                                gestureDirection = 2
                            } else {
                                start.y = center.y
                                end.y = center.y
                                gestureDirection = 4
                            }
                        }
                    }
                    // The swipe bitmap is anchored near its top-left corner; onDraw then overrides
                    // one axis per direction.
                    handBitmap = guideAnimation.swipeHand
                    handOffsetX = handBitmap.width * 0.096045196f
                    handOffsetY = handBitmap.height * 0.0990099f
                    if (animator != null) {
                        animator?.cancel()
                    }
                    // Vertical swipes animate y from start to end and horizontal ones animate x;
                    // the listener takes the other coordinate from center, which lies on the
                    // snapped fixed axis.
                    animator = when (gestureDirection) {
                        1, 2 -> {
                            ValueAnimator.ofFloat(start.y, end.y)
                        }
                        else -> {
                            ValueAnimator.ofFloat(start.x, end.x)
                        }
                    }
                    animator?.duration = touchEvent.duration
                    animator?.interpolator = LinearInterpolator()
                    animator?.addUpdateListener(GuideUpdateListener(2, this, center))
                    animator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator){}
                        override fun onAnimationEnd(animation: Animator) {
                            handler.removeCallbacks(hideRunnable)
                            handler.postDelayed(hideRunnable, 1000)
                        }
                        override fun onAnimationCancel(animation: Animator){}
                        override fun onAnimationRepeat(animation: Animator){}
                    })
                    animator?.start()
                }
            }
            2 -> {
                val point = touchEvent.points?.get(0)?: return
                if (animator != null) {
                    animator?.cancel()
                }
                // Same as the tap branch, but it uses swipeFrames over 3000 ms.
                animator = ValueAnimator.ofInt(0, guideAnimation.swipeFrames.size - 1)
                animator?.duration = 3000
                animator?.interpolator = LinearInterpolator()
                animator?.addUpdateListener(GuideUpdateListener(3, this, point))
                animator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        touchX = 0f
                        touchY = 0f
                        invalidate()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator?.start()
            }
        }
    }

    /**
     * Looks up the platform status_bar_height dimen in pixels for onMeasure, leaving -1 when the
     * identifier is not found, so it must run before layout for the offsets to apply.
     */
    fun setScreenHeight(screenHeight: Int) {
        statusBarHeight = -1
        val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = mContext.resources.getDimensionPixelSize(resourceId)
        }
    }

    /**
     * Type 0 feeds one touch action into the stroke in progress, and type 1 clears every stroke.
     * Coordinates are shifted by the same offsets that onDraw uses for the hand.
     */
    fun setGraffitiEvent(event: GraffitiEvent) {
        when (event.type) {
            0 -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The color is taken only on down, so every segment of a stroke shares it.
                        currentPath.color = event.color
                        currentPath.path.moveTo(event.x - offsetX, event.y - offsetY)
                        invalidate()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        currentPath.path.lineTo(event.x - offsetX, event.y - offsetY)
                        invalidate()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Up or cancel moves the stroke into finishedPaths and starts a fresh
                        // empty one, so the next stroke is not joined to it by a line.
                        finishedPaths.add(currentPath)
                        currentPath = GraffitiPath()
                        invalidate()
                    }
                }
            }
            1 -> {
                // The current path is reset in place and keeps its color.
                finishedPaths.clear()
                currentPath.path.reset()
                invalidate()
            }
        }
    }

}
