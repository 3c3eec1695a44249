/*
 * Shows the read result for a course that was just finished, fetched through the presenter using
 * the id of the CourseBean passed under "bean". The content stays hidden until onReadLoaded
 * receives a successful result. That result picks the image and button label, and stores readData,
 * which the click handler later uses to decide where to go. Every navigation choice closes this
 * screen.
 */
package com.telveno.rc.mvvm.view.activity

import lib.app.core.mvvm.contract.CourseReadPresenter
import lib.app.core.mvvm.contract.CourseReadView
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityCourseReadBinding
import com.telveno.rc.mvvm.model.bean.CourseBean
import com.telveno.rc.mvvm.model.bean.CourseReadBean
import com.telveno.rc.mvvm.viewmodel.CourseReadViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

class CourseReadActivity : BaseActivity(), CourseReadView {

    private lateinit var viewModel: CourseReadPresenter
    /**
     * Null until a successful load, so the next_text branch does nothing before then.
     */
    private var readData: CourseReadBean? = null
    /**
     * Comes from the launching intent and is used for the load and to reopen the same course's
     * detail page.
     */
    private var course: CourseBean? = null

    override fun init() {
        setImmersive(true)
        val statusBarHeight: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // Same status-bar padding as the course list, keeping content below the status bar in
        // immersive mode.
        val qqBarHeight = if (statusBarHeight > 0) {
            resources.getDimensionPixelSize(statusBarHeight)
        } else {
            -1
        }
        (binding as ActivityCourseReadBinding).fl.setPadding(0, qqBarHeight, 0, 0)

        // Content stays hidden until the read data arrives
        (binding as ActivityCourseReadBinding).cl.visibility =
            View.GONE

        val viewModel = ViewModelProvider(this).get(
            CourseReadViewModel::class.java
        )
        viewModel.attachView(this)
        this.viewModel = viewModel as CourseReadPresenter

        // The intent must carry a CourseBean under "bean"; the forced cast fails without it.
        course = intent.extras?.getParcelable<CourseBean>("bean") as CourseBean

        // Without an id no load starts and the content stays hidden.
        course?.let {
            it.id?.let { id ->
                this.viewModel.loadRead(id)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.next_text -> {
                readData?.let {
                    // A non-null id on the read data names the course to open next.
                    if (it.id != null) {
                        //to next course
                        val bean = CourseBean()
                        bean.id = it.id
                        val bundle = Bundle()
                        bundle.putParcelable("bean", bean)
                        ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
                    } else {
                        // With no next course, posts code 2001; CourseListActivity handles it by
                        // closing itself, returning the user past the list.
                        EventBus.getDefault().post(EventMessage<Any>(2001))
                    }
                    // Closes this screen in both branches, once the detail page has been started
                    // or the message posted.
                    finish()
                }
            }
            // Reopens the detail page for the same course passed in, then closes this screen.
            R.id.page_text -> {
                course?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("bean", it)
                    ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
                    finish()
                }

            }
        }
    }

    override fun initListeners() {
        (binding as ActivityCourseReadBinding).tb.separatorView.setOnClickListener(this)
        (binding as ActivityCourseReadBinding).tvReturn.setOnClickListener(this)
        (binding as ActivityCourseReadBinding).pageText.setOnClickListener(this)
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityCourseReadBinding.inflate(
            layoutInflater, null,
            false
        )
    }

    override fun onReadLoaded(bean: Bean<CourseReadBean>) {
        if (bean.code == 0) {
            readData = bean.data
            // A success with null data leaves the content hidden.
            readData?.let {
                (binding as ActivityCourseReadBinding).cl.visibility =
                    View.VISIBLE
                // The image and the tvReturn label depend on whether a next course id exists, and
                // the content text follows. The image then starts at scale 0 and grows to full
                // size over 500 ms with an overshoot.
                if (it.id != null) {
                    (binding as ActivityCourseReadBinding).iv
                        .setImageResource(2131558702)
                    (binding as ActivityCourseReadBinding).tvReturn
                        .text = "继续学习"
                } else {
                    (binding as ActivityCourseReadBinding).iv
                        .setImageResource(2131558703)
                    (binding as ActivityCourseReadBinding).tvReturn
                        .text = "返回教程列表"
                }
                (binding as ActivityCourseReadBinding).tv.text = it.content

                (binding as ActivityCourseReadBinding).iv.scaleX = 0f
                (binding as ActivityCourseReadBinding).iv.scaleY = 0f

                (binding as ActivityCourseReadBinding).iv.animate().scaleX(1.0f)
                    .scaleY(1.0f)
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(500).start()
            }
        } else {
            // Any non-zero code shows the server message and leaves the content hidden.
            ToastUtil.show(bean.message)
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked each time the screen becomes visible.
        Analytics.track("CourseReadSuccess_view")
    }

    override fun onError(t: Throwable) {

    }

}
