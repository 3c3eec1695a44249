package com.telveno.rc.mvvm.view.widget.photo

import android.content.Intent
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
    /** Whether the viewer takes a touch, which it does only while it animates. */
    private fun PhotoOpenView.animating(): Boolean {
        val time = SystemClock.uptimeMillis()
        return onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    @Test
    fun aCoursePagePictureOpensFullScreenAndClosesBack() {
        TestBackend.fresh()
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
            .putExtra("bean", CourseBean("c2"))
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        val binding = detail.binding as ActivityCourseDetailBinding
        val pages = binding.rvh.adapter as CourseDetailHorizontalAdapter
        awaitMain { pages.itemCount == 2 && pages.dataList[0].bitmap != null }

        ItemCourseDetailHorizontalBinding.bind(binding.rvh.getChildAt(0)).photoBg.performClick()
        assertSame(pages.dataList[0].bitmap, PhotoOpenState.photos!![0].data)
        assertTrue(binding.photoView.animating())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(binding.photoView.animating())

        var closed = false
        binding.photoView.animateClose(object : PhotoOpenView.CloseListener {
            override fun onClosed() {
                closed = true
            }
        })
        assertTrue(closed)
        assertTrue(binding.photoView.animating())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(binding.photoView.animating())
        assertEquals(0f, PhotoOpenState.alpha)
    }
}
