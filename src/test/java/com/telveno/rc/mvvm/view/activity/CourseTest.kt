package com.telveno.rc.mvvm.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.databinding.ActivityCourseBinding
import com.telveno.rc.databinding.ActivityCourseDetailBinding
import com.telveno.rc.databinding.ActivityCourseListBinding
import com.telveno.rc.databinding.ActivityCourseReadBinding
import com.telveno.rc.databinding.ItemCourseDetailHorizontalBinding
import com.telveno.rc.mvvm.model.bean.CourseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    /** The row at a position, laid out. */
    private fun RecyclerView.itemAt(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger drags across the view by dx, slowly, through the screen. */
    private fun Activity.drag(view: View, dx: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) dispatchTouchEvent(MotionEvent.obtain(time, time + step * 100L, MotionEvent.ACTION_MOVE, x + dx * step / 10, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 1100L, MotionEvent.ACTION_UP, x + dx, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun bean(intent: Intent) = intent.extras!!.getParcelable<CourseBean>("bean")!!

    private fun intentFor(activity: Class<*>, id: String) =
        Intent(RuntimeEnvironment.getApplication(), activity).putExtra("bean", CourseBean(id))

    @Test
    fun topCoursesOpenAListOrADetailAndTheListOpensADetail() {
        TestBackend.fresh()
        val top = Robolectric.buildActivity(CourseActivity::class.java).setup().get()
        val list = (top.binding as ActivityCourseBinding).recyclerView
        awaitMain { list.adapter!!.itemCount == 3 }

        list.itemAt(1).performClick()
        val detail = shadowOf(top).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("接打电话", bean(detail).title)

        list.itemAt(0).performClick()
        val nested = shadowOf(top).nextStartedActivity
        assertEquals(CourseListActivity::class.java.name, nested.component!!.className)
        assertEquals("c1", bean(nested).id)

        val courseList = Robolectric.buildActivity(CourseListActivity::class.java, nested).setup().get()
        val rows = (courseList.binding as ActivityCourseListBinding).rv
        awaitMain { rows.adapter!!.itemCount == 2 }
        assertEquals("微信怎么用", (courseList.binding as ActivityCourseListBinding).tb.titleText.text.toString())
        rows.itemAt(1).performClick()
        val next = shadowOf(courseList).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, next.component!!.className)
        assertEquals("c12", bean(next).id)
    }

    @Test
    fun pastTheLastPageTheReadPageContinuesOrClosesTheList() {
        TestBackend.fresh()
        val list = Robolectric.buildActivity(CourseListActivity::class.java, intentFor(CourseListActivity::class.java, "c1")).setup().get()
        val rows = (list.binding as ActivityCourseListBinding).rv
        awaitMain { rows.adapter!!.itemCount == 2 }
        rows.itemAt(0).performClick()

        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val pages = (detail.binding as ActivityCourseDetailBinding).rvh
        awaitMain { pages.adapter!!.itemCount == 3 }
        ItemCourseDetailHorizontalBinding.bind(pages.itemAt(2)).nextLayout.performClick()
        assertTrue(detail.isFinishing)
        val readIntent = shadowOf(detail).nextStartedActivity
        assertEquals(CourseReadActivity::class.java.name, readIntent.component!!.className)

        val read = Robolectric.buildActivity(CourseReadActivity::class.java, readIntent).setup().get()
        val readBinding = read.binding as ActivityCourseReadBinding
        awaitMain { readBinding.tvReturn.text.toString() == "继续学习" }
        assertEquals("恭喜您，学会了添加微信好友", readBinding.tv.text.toString())
        readBinding.tvReturn.performClick()
        assertEquals("c12", bean(shadowOf(read).nextStartedActivity).id)

        val last = Robolectric.buildActivity(CourseReadActivity::class.java, intentFor(CourseReadActivity::class.java, "c12")).setup().get()
        val lastBinding = last.binding as ActivityCourseReadBinding
        awaitMain { lastBinding.tvReturn.text.toString() == "返回教程列表" }
        assertFalse(list.isFinishing)
        lastBinding.tvReturn.performClick()
        assertTrue(last.isFinishing)
        assertTrue(list.isFinishing)
    }

    @Test
    fun pullingLeftPastTheLastPageOpensTheReadPageButPullingRightPastTheFirstDoesNot() {
        TestBackend.fresh()
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, intentFor(CourseDetailActivity::class.java, "c2")).setup().get()
        val pages = (detail.binding as ActivityCourseDetailBinding).rvh
        awaitMain { pages.adapter!!.itemCount == 2 }

        detail.drag(pages, pages.width / 2f)
        assertNull(shadowOf(detail).nextStartedActivity)
        assertFalse(detail.isFinishing)

        detail.drag(pages, -pages.width * 1.5f)
        assertEquals(CourseReadActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun theReadPageTextGoesBackToTheSameCourse() {
        TestBackend.fresh()
        val read = Robolectric.buildActivity(CourseReadActivity::class.java, intentFor(CourseReadActivity::class.java, "c2")).setup().get()
        val binding = read.binding as ActivityCourseReadBinding
        awaitMain { binding.cl.visibility == View.VISIBLE }
        binding.pageText.performClick()
        val back = shadowOf(read).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, back.component!!.className)
        assertEquals("c2", bean(back).id)
    }

    @Test
    fun theReadingDirectionIsKeptInPreferences() {
        TestBackend.fresh()
        val intent = intentFor(CourseDetailActivity::class.java, "c2")
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        val binding = detail.binding as ActivityCourseDetailBinding
        assertEquals(View.VISIBLE, binding.slh.visibility)
        assertEquals(View.GONE, binding.slv.visibility)

        binding.switchView.performClick()
        assertEquals(View.GONE, binding.slh.visibility)
        assertEquals(View.VISIBLE, binding.slv.visibility)
        val preferences = detail.getSharedPreferences("coursePortrait", Context.MODE_PRIVATE)
        assertTrue(preferences.getBoolean("coursePortrait", false))

        val again = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get().binding as ActivityCourseDetailBinding
        assertTrue(again.switchView.checked)
        assertEquals(View.VISIBLE, again.slv.visibility)
    }

    @Test
    fun aCourseTheBackendDoesNotKnowShowsItsMessage() {
        TestBackend.fresh()
        Robolectric.buildActivity(CourseListActivity::class.java, intentFor(CourseListActivity::class.java, "gone")).setup()
        awaitMain { ShadowToast.getTextOfLatestToast() == "教程不存在" }
    }
}
