/*
 * Shows a course's content pages either as a horizontal, one-page-at-a-time list or as a vertical
 * scrolling list, and a switch flips between the two. The course arrives as the "bean" intent
 * extra and is shown at once. When it has an id, it is reloaded through the view model, and
 * onCourseLoaded fills both adapters again. Both lists share one position field, so switching
 * layout keeps the reader on the same page. Dragging past the horizontal end, pressing next on the
 * last page, or pulling up on the vertical list opens CourseReadActivity with the same bean and
 * closes this screen.
 */
package com.telveno.rc.mvvm.view.activity

import lib.app.core.mvvm.contract.CourseCallback
import lib.app.core.mvvm.contract.CourseListPresenter
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics
import app.core.module.main.ui.listener.HorizontalPhotoCallback
import app.core.module.main.ui.listener.VerticalPhotoCallback
import app.ui.photo.anim.ImageItem
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityCourseDetailBinding
import com.telveno.rc.databinding.ItemCourseDetailHorizontalBinding
import com.telveno.rc.databinding.ItemCourseDetailVerticalBinding
import com.telveno.rc.mvvm.model.bean.CourseBean
import com.telveno.rc.mvvm.view.adapter.CourseDetailHorizontalAdapter
import com.telveno.rc.mvvm.view.adapter.CourseDetailVerticalAdapter
import com.telveno.rc.mvvm.view.widget.CourseDetailSwitchView
import com.telveno.rc.mvvm.viewmodel.CourseViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.json.JSONObject

class CourseDetailActivity : BaseActivity(), CourseCallback {

    companion object {

        // 默认在第一个图文
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set once in init from the intent extra and passed on to the read screen. A reload through
     * loadCourse repaints the lists but does not replace this value.
     */
    var courseBean: CourseBean? = null
    lateinit var horizontalAdapter: CourseDetailHorizontalAdapter
    lateinit var horizontalLinearLayoutManager: LinearLayoutManager
    lateinit var verticalLinearLayoutManager: LinearLayoutManager
    lateinit var verticalAdapter: CourseDetailVerticalAdapter
    lateinit var viewModel: CourseListPresenter

    /**
     * Shared by both layouts: each scroll listener writes it when scrolling stops, and
     * switchOrientation scrolls the newly shown list to it.
     */
    var lastVisiblePosition = DEFAULT_INDEX

    /**
     * Starts false, so when the stored preference is also false, the call at the end of init
     * returns at once and the layout keeps the visibility it was inflated with.
     */
    var portraitMode = false

    override fun inflateBinding(): ViewBinding {
        val bindingView = ActivityCourseDetailBinding.inflate(layoutInflater)
        return bindingView
    }

    /**
     * Assigns listeners to the adapters, so init must have created them first, or the lateinit
     * access throws.
     */
    override fun initListeners() {
        (binding as ActivityCourseDetailBinding).tb.separatorView.setOnClickListener(this)
        (binding as ActivityCourseDetailBinding).switchView.setOnCheckedChangeListener(object : CourseDetailSwitchView.OnCheckedChangeListener {
            override fun onCheckedChanged(checked: Boolean) {
                switchOrientation(checked)
            }
        })
        (binding as ActivityCourseDetailBinding).rvh.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 横向滚动只记录就行了
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = horizontalLinearLayoutManager.findLastVisibleItemPosition()
                }
            }
        })
        (binding as ActivityCourseDetailBinding).rvv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 垂直方向滚动需要进行位置刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A tall page can be only partly visible at the bottom. If its top lies below
                    // half the list height, the previous page counts as current. Example: list
                    // height 1000, page 5 top at 700 > 500 gives 4; a top at 300 keeps 5. Position
                    // 0 is never lowered.
                    lastVisiblePosition = verticalLinearLayoutManager.findLastVisibleItemPosition()
                    verticalLinearLayoutManager.findViewByPosition(lastVisiblePosition)?.let {
                        if (it.top > this@CourseDetailActivity.getActivityBinding().rvv.height / 2) {
                            if (lastVisiblePosition > 0) {
                                lastVisiblePosition--
                            }
                        }
                    }
                }
            }
        })

        // 向左拖出边界后跳转阅读页
        var isLoadMore = false
        (binding as ActivityCourseDetailBinding).slh.setOnOutOfBoundsListener(object : HorizontalSpringLayout.OnOutOfBoundsListener {

            override fun onOutOfBounds(distanceX: Float) {
                if (isLoadMore) return
                // Only a leftward overscroll counts, and it must pass a tenth of the screen width:
                // on a 1080-pixel screen distanceX must be below -108.
                if (distanceX < -AppState.screenWidth * 0.1f) {
                    isLoadMore = true
                    // 跳转阅读页
                    val bundle = Bundle()
                    bundle.putParcelable("bean", courseBean)
                    ActivityNavigator.startActivity(CourseReadActivity::class.java, bundle)
                    finish()
                }
            }
        })


        // 横向点击交互
        horizontalAdapter.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemCourseDetailHorizontalBinding, CourseBean.CourseContent> {

            override fun onItemClick(targetView: View, viewBinding: ItemCourseDetailHorizontalBinding, bean: CourseBean.CourseContent, position: Int) {
                val binding = viewBinding as ItemCourseDetailHorizontalBinding
                val contentBean = bean as CourseBean.CourseContent
                when (targetView?.id) {
                    // On the last page the next button leaves for the read screen instead of
                    // scrolling.
                    R.id.nextLayout -> {
                        // 下一页
                        if (position < horizontalAdapter.itemCount - 1) {
                            getActivityBinding().rvh.smoothScrollToPosition(position + 1)
                        } else if (position == horizontalAdapter.itemCount - 1) {
                            // 最后一页时跳转阅读页
                            val bundle = Bundle()
                            bundle.putParcelable("bean", courseBean)
                            ActivityNavigator.startActivity(CourseReadActivity::class.java, bundle)
                            finish()
                        }
                    }
                    R.id.preLayout -> {
                        // 上一页
                        if (position > 0) {
                            getActivityBinding().rvh.smoothScrollToPosition(position - 1)
                        }
                    }
                    R.id.photoBg -> {
                        // 打开图片
                        contentBean.bitmap?.let { bmp ->
                            val items = ArrayList<ImageItem>()
                            items.add(ImageItem(contentBean.image, bmp))
                            // A one-item list, opened at index 0; the callback gets the row's
                            // binding so it can work with that row.
                            getActivityBinding().photoView.show(items, 0, HorizontalPhotoCallback(
                                this@CourseDetailActivity,
                                contentBean,
                                binding
                            ), 0f)
                        }
                    }
                }
            }
        }


        // 加载更多时跳转阅读页
        (binding as ActivityCourseDetailBinding).slv.setLoadMoreEnabled(true)
        (binding as ActivityCourseDetailBinding).slv.setLoadMoreHeight(AppState.screenHeight * 0.1f)
        (binding as ActivityCourseDetailBinding).slv.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {

            override fun onLoadMore() {
                // 跳转阅读页
                val bundle = Bundle()
                bundle.putParcelable("bean", courseBean)
                ActivityNavigator.startActivity(CourseReadActivity::class.java, bundle)
                finish()
            }

            override fun onRefresh() {
                // 下拉刷新无效果
            }

        })

        // 垂直点击交互
        verticalAdapter.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemCourseDetailVerticalBinding, CourseBean.CourseContent> {
            override fun onItemClick(targetView: View, viewBinding: ItemCourseDetailVerticalBinding, bean: CourseBean.CourseContent, position: Int) {
                val binding = viewBinding as ItemCourseDetailVerticalBinding
                val contentBean = bean as CourseBean.CourseContent
                when (targetView?.id) {
                    R.id.photoBg -> {
                        // 打开图片
                        contentBean.bitmap?.let { bmp ->
                            val items = ArrayList<ImageItem>()
                            items.add(ImageItem(contentBean.image, bmp))
                            getActivityBinding().photoView.show(items, 0, VerticalPhotoCallback(
                                this@CourseDetailActivity,
                                contentBean,
                                binding
                            ), 0f)
                        }
                    }
                }
            }

        }
    }

    /**
     * Creates the adapters and layout managers, reads the course and restores the saved layout
     * mode.
     */
    override fun init() {
        setImmersive(true)

        // 顶部留出状态栏高度
        (binding as ActivityCourseDetailBinding).fl.setPadding(
            0,
            resources.getIdentifier("status_bar_height", "dimen", "android").run {
                // getIdentifier returns 0 when the dimension is not found, and the top padding
                // then becomes -1.
                if (this > 0) resources.getDimensionPixelSize(this)
                else -1
            },
            0,
            0
        )

        (binding as ActivityCourseDetailBinding).slh.setFling(false)
        (binding as ActivityCourseDetailBinding).slv.setFling(false)

        horizontalAdapter = CourseDetailHorizontalAdapter(this)
        horizontalLinearLayoutManager = LinearLayoutManager(this)
        horizontalLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        (binding as ActivityCourseDetailBinding).rvh.layoutManager = horizontalLinearLayoutManager
        (binding as ActivityCourseDetailBinding).rvh.adapter = horizontalAdapter
        // Makes the horizontal list settle on a single item after each fling.
        PagerSnapHelper().attachToRecyclerView((binding as ActivityCourseDetailBinding).rvh)

        verticalAdapter = CourseDetailVerticalAdapter(this)
        verticalLinearLayoutManager = LinearLayoutManager(this)
        verticalLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        (binding as ActivityCourseDetailBinding).rvv.layoutManager = verticalLinearLayoutManager
        (binding as ActivityCourseDetailBinding).rvv.adapter = verticalAdapter

        // The view model is obtained through ViewModelProvider, so it is scoped to this activity.
        // attachView makes this activity the CourseCallback that receives onCourseLoaded.
        val model = ViewModelProvider(this).get(CourseViewModel::class.java)
        model.attachView(this)
        viewModel = model

        // 课程信息
        val bean = intent.extras?.getParcelable<CourseBean>("bean") as CourseBean
        // The non-null cast throws if the "bean" extra is missing.
        courseBean = bean
        // Content from the intent is shown before the network result. A bean without an id is
        // never reloaded.
        populateCourse(bean)
        bean.id?.let {
            viewModel.loadCourse(it)
        }

        // 设置图片显示方式
        (binding as ActivityCourseDetailBinding).photoView.scaleType = ImageView.ScaleType.FIT_CENTER

        // The file name and key are the same string, and switchOrientation writes that same entry.
        val portrait = getSharedPreferences("coursePortrait", MODE_PRIVATE).getBoolean("coursePortrait", false)
        (binding as ActivityCourseDetailBinding).switchView.setChecked(portrait)
        switchOrientation(portrait)
    }

    /**
     * Code 0 means success. A successful reply with null data leaves the current content, and any
     * other code shows the server message as a toast.
     */
    override fun onCourseLoaded(bean: Bean<CourseBean>) {
        if (bean.code == 0) {
            bean.data?.let { populateCourse(it) }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {

    }

    /**
     * Both adapters receive the same content list. A null list leaves whatever they already show.
     */
    fun populateCourse(bean: CourseBean) {
        (binding as ActivityCourseDetailBinding).tb.titleText.text = bean.title
        bean.content?.let {
            horizontalAdapter.setData(it)
            verticalAdapter.setData(it)
        }
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it logs the choice, swaps which spring
     * layout is visible, moves the newly shown list to lastVisiblePosition and saves the mode.
     */
    fun switchOrientation(portrait: Boolean) {
        if (portrait == this@CourseDetailActivity.portraitMode) return
        // 统计切换
        val read = if (portrait) "\u4e0a\u4e0b" else "\u5de6\u53f3"
        val data = mapOf("Read_type" to read).entries
        val params = JSONObject()
        // Builds the event parameters from a one-entry map; any exception from JSONObject.put is
        // ignored.
        for (entry in data) {
            try {
                params.put(entry.key, entry.value)
            } catch (_: Exception) {
            }
        }
        Analytics.track("CourseRead_click", params)
        if (portrait) {
            // 上下模式
            (binding as ActivityCourseDetailBinding).slh.visibility = View.GONE
            (binding as ActivityCourseDetailBinding).slv.visibility = View.VISIBLE
            (binding as ActivityCourseDetailBinding).rvv.scrollToPosition(lastVisiblePosition)
        } else {
            // 左右模式
            (binding as ActivityCourseDetailBinding).slh.visibility = View.VISIBLE
            (binding as ActivityCourseDetailBinding).slv.visibility = View.GONE
            (binding as ActivityCourseDetailBinding).rvh.scrollToPosition(lastVisiblePosition)
        }
        // Updated only after the views are switched, so the early return above compares against
        // the mode actually on screen.
        this@CourseDetailActivity.portraitMode = portrait
        // apply() writes the preference in the background without blocking the UI thread.
        getSharedPreferences("coursePortrait", MODE_PRIVATE).edit().run {
            putBoolean("coursePortrait", portrait)
            apply()
        }
    }

    /**
     * Registered on the toolbar separator in initListeners; a tap there closes the screen.
     */
    override fun onClick(targetView: View?) {
        when (targetView?.id) {
            R.id.separatorView -> {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, so returning from the background counts as another view.
        Analytics.track("CourseRead_view")
    }

    private fun getActivityBinding() = binding as ActivityCourseDetailBinding
}
