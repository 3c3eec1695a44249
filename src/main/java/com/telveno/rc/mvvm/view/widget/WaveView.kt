/*
 * Draws a filled wave that never stops moving: a cubic Bezier through four control points, closed
 * along the bottom edge and filled with a gradient that fades from color to transparent. A chain
 * of ValueAnimators drives one control point, pulling it alternately below and above centerY to
 * random depths. Each frame, onDraw moves the neighbouring points toward it so the motion spreads
 * along the curve. onMeasure builds the points and starts the chain; detaching cancels the chain
 * and attaching restarts it.
 */
package com.telveno.rc.mvvm.view.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.telveno.rc.app.bean.Point
import kotlin.math.abs

class WaveView(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {

    /**
     * This is the step in pixels that the trailing points move each frame. The threshold setter
     * keeps it at threshold / 200, e.g. 2 for the default of 400.
     */
    var speed: Float = 400 / 200f

    private val paint: Paint = Paint()
    private val path: Path = Path()
    private var waveAnimator: ValueAnimator? = null

    private var points: MutableList<Point> = mutableListOf()
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Wave amplitude in pixels: each random target lies between a quarter of it and all of it away
     * from centerY.
     */
    var threshold: Int = 400
        set(value) {
            speed = value / 200f
            field = value // 阈值
        }
    var duration: Int = 2000 // 过渡动画时长
    /**
     * Flipped when each animation ends; true picks the next target below centerY (larger y), false
     * picks one above it.
     */
    private var reverse: Boolean = true // 下一个动画方向
    private var centerY = 0f
    var color: Int = Color.RED // 渐变中的一种颜色
    var mirror: Boolean = false // 是否镜像

    // 动画效果
    private fun animateWave(start: Float, end: Float) {
        val wave = ValueAnimator()
        wave.setFloatValues(start, end)
        // Longer travel runs longer. With duration 2000 and threshold 400, a 400 px move lasts
        // 2000 * 400 / 800 + 2000 = 3000 ms, and a zero move lasts exactly duration.
        val updateValue = (abs(start - end) / (threshold * 2))
        wave.duration = (duration * updateValue).toLong() + duration
        wave.interpolator = AccelerateDecelerateInterpolator()
        wave.addUpdateListener {
            if (mirror) {
                points[2].y = it.animatedValue as Float
            } else {
                points[1].y = it.animatedValue as Float
            }
        }
        wave.addListener(object : Animator.AnimatorListener {
            // cancel also ends the animator, so this flag stops a cancelled animator from starting
            // the next leg.
            private var canceled = false
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                if (canceled) return
                reverse = !reverse // 动画结束后切换上下方向
                // With centerY 300 and threshold 400, a downward target comes from 400..700 and an
                // upward one from -100..200.
                if (reverse) {
                    if (mirror) {
                        animateWave(
                            points[2].y,
                            randomInRange((centerY + threshold / 4).toInt(), (centerY + threshold).toInt()).toFloat()
                        )
                    } else {
                        animateWave(
                            points[1].y,
                            randomInRange((centerY + threshold / 4).toInt(), (centerY + threshold).toInt()).toFloat()
                        )
                    }
                } else {
                    if (mirror) {
                        animateWave(
                            points[2].y,
                            randomInRange((centerY - threshold).toInt(), (centerY - threshold / 4).toInt()).toFloat()
                        )
                    } else {
                        animateWave(
                            points[1].y,
                            randomInRange((centerY - threshold).toInt(), (centerY - threshold / 4).toInt()).toFloat()
                        )
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                canceled = true
            }
            override fun onAnimationStart(animator: Animator) {}
        })

        waveAnimator = wave
        wave.start()
    }

    //将起始点i逐渐移动到结束点i 的 位移百分比
    private fun movePointTowards(startPointI: Point, endPointI: Point, move: Float) {
        // 距离
        val abs = abs(endPointI.y - startPointI.y)
        var speed = move
        // 如果距离小于阈值，那么速度变小
        if (abs < threshold / 2) speed = abs * speed / (threshold / 2)
        // 移动 point0 到 point1
        if (endPointI.y > startPointI.y) {
            endPointI.y -= speed //不能回代
        } else {
            endPointI.y += speed //不能回代
        }
    }

    // 生成随机数
    private fun randomInRange(fromInclusive: Int, toInclusive: Int): Int = (fromInclusive..toInclusive).random()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawColor(Color.TRANSPARENT)
        path.reset()
        path.moveTo(points[0].x, points[0].y)
        path.cubicTo(
            points[1].x, points[1].y,
            points[2].x, points[2].y,
            points[3].x, points[3].y
        )
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        canvas?.drawPath(path, paint)
        // Each trailing point chases its neighbour nearer the driven point. Without mirror, point
        // 2 follows 1 and point 3 follows 2; with mirror, point 1 follows 2 and point 0 follows 1.
        if (mirror) {
            movePointTowards(points[2], points[1], speed)
            movePointTowards(points[1], points[0], speed)
        } else {
            movePointTowards(points[1], points[2], speed)
            movePointTowards(points[2], points[3], speed)
        }
        // Asks for the next frame every time, so the drawing and the chasing steps repeat frame
        // after frame.
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the wave after a detach; the first start still happens in onMeasure.
        if (points.size == 4 && waveAnimator == null) {
            val i = if (mirror) 2 else 1
            // This first leg has zero length and lasts exactly duration; after it, the usual chain
            // picks random targets.
            animateWave(points[i].y, points[i].y)
        }
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        // Cleared so that onAttachedToWindow knows the chain must be restarted.
        waveAnimator = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Setup runs only on the first measure, so the paint's color and gradient use the value of
        // color as it was then.
        if (width == 0) { // 第一次执行
            width = MeasureSpec.getSize(widthMeasureSpec)
            height = MeasureSpec.getSize(heightMeasureSpec)
            this.paint.color = color
            this.paint.isAntiAlias = true
            this.paint.style = Paint.Style.FILL
            this.paint.strokeWidth = 8f
            // The points span 110% of the width. For width 1000, offset is 50 and per is about
            // 366.7, which gives x = -50, 416.7, 783.3 and 1050, so both ends sit just past the
            // edges.
            val paddingWidth = width * 1.1f
            val offset = (paddingWidth - width) / 2f
            val per = paddingWidth / 3
            centerY = height / 2f
            points.add(Point(-offset, centerY))
            points.add(Point(offset + per, centerY + threshold))
            points.add(Point(offset + per * 2, centerY - threshold))
            points.add(Point(offset + width, centerY))
            val gradient = LinearGradient(
                0f,
                centerY - threshold,
                0f,
                height.toFloat(),
                color,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            this.paint.shader = gradient
            // The first target lies between the driven point's starting y and height / 2 +
            // threshold.
            if (mirror) {
                animateWave(
                    points[2].y,
                    randomInRange(points[2].y.toInt(), height / 2 + threshold).toFloat()
                )
            } else {
                animateWave(
                    points[1].y,
                    randomInRange(points[1].y.toInt(), height / 2 + threshold).toFloat()
                )
            }
        }
        // 开启测量，否则无法显示 View
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
