package com.telveno.rc.mvvm.view.widget.photo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.core.ui.view.widget.photo.preview.PhotoOpenState
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.databinding.ActivityCourseDetailBinding
import com.telveno.rc.databinding.ItemCourseDetailHorizontalBinding
import com.telveno.rc.mvvm.model.bean.CourseBean
import com.telveno.rc.mvvm.view.activity.CourseDetailActivity
import com.telveno.rc.mvvm.view.adapter.CourseDetailHorizontalAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoOpenViewTest {
    /** Whether the viewer takes a touch, as it does while it animates or shows the picture. */
    private fun PhotoOpenView.takesTouches(): Boolean {
        val time = SystemClock.uptimeMillis()
        return onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    /** The picture the viewer draws now, or null. */
    private fun PhotoOpenView.drawnPicture(): Bitmap? {
        var drawn: Bitmap? = null
        draw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, matrix: Matrix, paint: Paint?) { drawn = bitmap }
        })
        return drawn
    }

    @Test
    fun aCoursePagePictureOpensFullScreenStaysAndATapClosesIt() {
        TestBackend.fresh()
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
            .putExtra("bean", CourseBean("c2"))
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        val binding = detail.binding as ActivityCourseDetailBinding
        val pages = binding.rvh.adapter as CourseDetailHorizontalAdapter
        awaitMain { pages.itemCount == 2 && pages.dataList[0].bitmap != null }

        ItemCourseDetailHorizontalBinding.bind(binding.rvh.getChildAt(0)).photoBg.performClick()
        assertSame(pages.dataList[0].bitmap, PhotoOpenState.photos!![0].data)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNotNull(binding.photoView.drawnPicture())
        assertTrue(binding.photoView.takesTouches())

        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            detail.dispatchTouchEvent(MotionEvent.obtain(time, time, action, binding.photoView.width / 2f, binding.photoView.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(0f, PhotoOpenState.alpha)
        assertNull(binding.photoView.drawnPicture())
        assertFalse(binding.photoView.takesTouches())
    }
}
