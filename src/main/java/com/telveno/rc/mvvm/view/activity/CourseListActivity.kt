/*
 * Shows one course's list screen: a header image sits behind a RecyclerView, and the title bar
 * fades in as the list scrolls. The course passed in the launching intent is drawn at once, then
 * fetched again through the presenter on every resume; each result comes back through
 * onCourseLoaded into showCourse. Scroll and spring-overscroll listeners write scrollOffset and
 * overscrollOffset, and both feed updateParallax, which moves the image and sets the title alpha.
 * Tapping an item opens a detail screen or another instance of this list, depending on the item's
 * type.
 */
package com.telveno.rc.mvvm.view.activity

import lib.app.core.mvvm.contract.CourseCallback
import lib.app.core.mvvm.contract.CourseListPresenter
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melvitix.tools.analytics.Analytics
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityCourseListBinding
import com.telveno.rc.databinding.ItemCourseListBinding
import com.telveno.rc.mvvm.model.bean.CourseBean
import com.telveno.rc.mvvm.view.adapter.CourseListAdapter
import com.telveno.rc.mvvm.viewmodel.CourseViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.greenrobot.eventbus.Subscribe

class CourseListActivity : BaseActivity(), CourseCallback {

    /**
     * Height in pixels reserved for the header image; the item decoration and updateParallax both
     * use it, so it must be set before the list lays out.
     */
    private var headerHeight = 0
    private lateinit var adapter: CourseListAdapter
    /**
     * How far the spring layout is pulled past its edge, stored as a positive value or 0.
     */
    private var overscrollOffset = 0f
    private lateinit var viewModel: CourseListPresenter
    private var course: CourseBean? = null
    /**
     * How far the first row has moved up from its resting position under the header; it is 0 when
     * the list is at rest.
     */
    private var scrollOffset = 0f

    override fun init() {
        setImmersive(true)
        val statusBarHeight: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // Pads the top container by the system status bar height so the title bar sits below it in
        // immersive mode; -1 is used when the dimen resource is not found.
        val qqBarHeight = if (statusBarHeight > 0) {
            resources.getDimensionPixelSize(statusBarHeight)
        } else {
            -1
        }
        (binding as ActivityCourseListBinding).fl.setPadding(0, qqBarHeight, 0, 0)
        (binding as ActivityCourseListBinding).tb.titleText.alpha = 0f
        // The header takes 48% of the screen width, so a 1080 px wide screen gives 518 px.
        headerHeight = (AppState.screenWidth * 0.48).toInt()

        adapter = CourseListAdapter(this)
        (binding as ActivityCourseListBinding).rv.layoutManager =
            LinearLayoutManager(this)
        (binding as ActivityCourseListBinding).rv.adapter = adapter
        (binding as ActivityCourseListBinding).rv.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.layoutManager?.getPosition(view)
                // Only the first row gets a top inset equal to headerHeight, which leaves the
                // header image visible above the start of the list.
                if (position == 0) {
                    outRect.top = headerHeight
                }
            }
        })

        val viewModel = ViewModelProvider(this).get(
            CourseViewModel::class.java
        )
        viewModel.attachView(this)
        // The view model is kept only through the CourseListPresenter contract; results come back
        // through the CourseCallback methods attached above.
        this.viewModel = viewModel as CourseListPresenter

        // The launching intent must carry a CourseBean under "bean"; the forced cast fails without
        // it.
        val bean = intent.extras?.getParcelable<CourseBean>("bean") as CourseBean
        course = bean
        // Draws the passed-in data at once, before onResume fetches a fresh copy.
        showCourse(bean)
    }

    fun showCourse(bean: CourseBean) {
        (binding as ActivityCourseListBinding).tb.titleText.text = bean.title
        // Sets the title, loads the background with Glide and, when present, replaces the adapter
        // rows. Called both on creation and on each successful load.
        val request = Glide.with(this).load(bean.bgImage)
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE)
        request.into((binding as ActivityCourseListBinding).iv)

        // A null list leaves the rows already shown in place.
        bean.list?.let {
            adapter.setData(it)
        }
    }

    override fun initListeners() {
        (binding as ActivityCourseListBinding).tb.separatorView.setOnClickListener(this)
        adapter.onItemClickListener = ItemClickListener()
        (binding as ActivityCourseListBinding).springLayout
            .setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
                override fun onOutOfBounds(offset: Float) {
                    // Only negative offsets count as overscroll, stored as their magnitude; any
                    // positive offset resets it to 0.
                    overscrollOffset = if (offset < 0) -offset else 0f
                    updateParallax()
                }
            })
        (binding as ActivityCourseListBinding).rv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val view = recyclerView.getChildAt(0)
                if (view != null) {
                    // The first row rests with its top at headerHeight, so a top of 380 with a
                    // header of 518 gives a scrollOffset of 138.
                    scrollOffset = -((view.top - headerHeight)).toFloat()
                    updateParallax()
                }
            }
        })
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityCourseListBinding.inflate(
            layoutInflater, null,
            false
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The separator view in the title bar acts as the back button.
            R.id.separatorView -> finish()
        }
    }

    override fun onCourseLoaded(bean: Bean<CourseBean>) {
        // Code 0 means success; any other code shows the server message as a toast, and a success
        // with null data changes nothing.
        if (bean.code == 0) {
            bean.data?.let {
                showCourse(it)
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads the course every time the screen returns to the foreground, so changes made on
        // pages opened from here appear on return.
        course?.id?.let {
            viewModel.loadCourse(it)
        }
    }

    private fun updateParallax() {
        // offset is the scroll distance over which the title fades in: headerHeight minus the top
        // bar height.
        val offset = headerHeight - (binding as ActivityCourseListBinding).fl.height
        val offset2 = overscrollOffset + scrollOffset
        (binding as ActivityCourseListBinding).iv.translationY = -offset2
        // With a header of 518 and a top bar of 218, offset is 300; a combined movement of 150
        // gives alpha 0.5, and anything past 300 stays at 1.
        var alpha = offset2 / offset
        if (alpha > 1) alpha = 1f
        (binding as ActivityCourseListBinding).v.alpha = alpha
        (binding as ActivityCourseListBinding).tb.titleText.alpha = alpha
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage<Any>) {
        // Closes this screen when a message with code 2001 arrives on the main thread;
        // CourseReadActivity posts that code when there is no next course.
        if (message.code == 2001) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, including each return from a page opened above it.
        Analytics.track("CourseList2_view")
    }

    override fun onError(t: Throwable) {

    }

    class ItemClickListener : BaseRecyclerViewAdapter.OnItemClickListener<ItemCourseListBinding, CourseBean> {
        override fun onItemClick(
            view: View,
            viewBinding: ItemCourseListBinding,
            data: CourseBean,
            position: Int
        ) {
            val binding = viewBinding as ItemCourseListBinding
            val bean = data as CourseBean
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            // Type 1 items open the detail page, and any other type opens a nested list of the
            // same kind. Both receive the clicked bean under "bean", which their init reads.
            if (bean.type == 1) {
                // The click is tracked only when the title is non-null; navigation happens either
                // way.
                bean.title?.let {
                    val params = mapOf(
                        "Course_name" to it
                    )
                    val js = JSONObject()
                    for ((key, value) in params) {
                        try {
                            js.put(key as String, value)
                        } catch (e: Exception) {

                        }
                    }
                    Analytics.track("CourseList2_click", js)
                }
                ActivityNavigator.startActivity(CourseDetailActivity::class.java, bundle)
            } else {
                ActivityNavigator.startActivity(CourseListActivity::class.java, bundle)
            }
        }
    }
}
