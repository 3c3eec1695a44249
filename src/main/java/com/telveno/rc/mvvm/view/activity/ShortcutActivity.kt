/*
 * Shows a list of shortcut groups under a header whose title fades in once the user scrolls or
 * pulls far enough. init builds four fixed rows (header, two group rows, add row) and observes
 * AppState.shortcutCountLiveData to refresh the first group row. Scroll and overscroll listeners
 * each record an offset and call updateTitleAlpha, which compares their sum with a threshold of
 * 55dp. Clicks on group rows open the receive or send shortcut lists, and the add row opens
 * ShortcutAddActivity.
 */
package com.telveno.rc.mvvm.view.activity

import app.shortcut.item.HeaderItem
import app.shortcut.item.ShortcutAddItem
import app.shortcut.item.ShortcutGroupItem
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityShortcutBinding
import com.telveno.rc.mvvm.view.adapter.ShortcutAdapter
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import java.util.ArrayList

class ShortcutActivity : BaseActivity(){
    private lateinit var adapter: ShortcutAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * headerOffset is either 0 or titleThreshold + 1, and overscrollOffset is a non-negative pull
     * distance. titleAlpha caches the last target so the fade only restarts when it changes.
     */
    private var headerOffset = 0f
    private var overscrollOffset = 0f
    private var titleAlpha = 0f
    private var titleThreshold = 0f

    override fun getBinding(): ActivityShortcutBinding {
        return super.getBinding() as ActivityShortcutBinding
    }

    /**
     * The title is shown when the combined offset passes the threshold and hidden otherwise. An
     * animation starts only when the target alpha actually flips, not on every scroll event.
     */
    private fun updateTitleAlpha() {
        val scroll = overscrollOffset + headerOffset
        if (scroll > titleThreshold) {
            if (titleAlpha != 1f) {
                titleAlpha = 1f
                getBinding().titleBinding.titleText.animate().alpha(titleAlpha).start()
            }
        } else {
            if (titleAlpha != 0f) {
                titleAlpha = 0f
                getBinding().titleBinding.titleText.animate().alpha(titleAlpha).start()
            }
        }
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityShortcutBinding.inflate(layoutInflater)
    }

    /**
     * adapter is lateinit and assigned in init, so init must have run before this, or setting
     * clickListener throws.
     */
    override fun initListeners() {
        getBinding().titleBinding.separatorView.setOnClickListener(this)
        getBinding().springLayout.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(offset: Float) {
                // A negative offset is a pull past the end; it is stored as a positive distance,
                // and other offsets count as zero.
                overscrollOffset = if (offset < 0) -offset else 0f
                this@ShortcutActivity.updateTitleAlpha()
            }
        })
        getBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any first visible row past the header pushes headerOffset just above the
                // threshold, which forces the title visible regardless of overscroll.
                headerOffset = if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    titleThreshold + 1
                } else {
                    0f
                }
                this@ShortcutActivity.updateTitleAlpha()
            }
        })
        adapter.clickListener = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, viewHolder: BaseBindingItem<*, *>) {
                if (viewHolder is ShortcutGroupItem) {
                    // Row 1 opens the receive list and row 2 the send list, matching the order of
                    // the two ShortcutGroupItem rows built in init; other positions do nothing.
                    val position = viewHolder.position
                    if (position != 1) {
                        if (position == 2) {
                            ActivityNavigator.startActivity(ShortcutListSendActivity::class.java)
                        }
                    } else {
                        ActivityNavigator.startActivity(ShortcutListReceiveActivity::class.java)
                    }
                } else if (viewHolder is ShortcutAddItem) {
                    ActivityNavigator.startActivity(ShortcutAddActivity::class.java)
                }
            }
        }
    }

    override fun init() {
        setImmersive(true)
        val statusBarHeight =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        getBinding().frameLayout.setPadding(
            0,
            if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else -1,
            0,
            0
        )

        getBinding().titleBinding.titleText.setText("快捷指令")
        getBinding().titleBinding.titleText.setAlpha(0f)

        // 初始化适配器 & 布局管理器
        adapter = ShortcutAdapter(this)
        linearLayoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.setLayoutManager(linearLayoutManager)
        getBinding().recyclerView.setAdapter(adapter)
        // Row order is header (0), first group (1), second group (2), add (3); the click handler
        // and notifyItemChanged(1) depend on these indices.
        val items = ArrayList<BaseBindingItem<*, *>>()
        items.add(
            HeaderItem("快捷指令")
        )
        items.add(
            ShortcutGroupItem(null)
        )

        items.add(
            ShortcutGroupItem(null)
        )

        items.add(
            ShortcutAddItem(null)
        )

        adapter.replaceItems(items)

        // 设置标题滚动阈值 (55dp 转 px)
        val metrics = resources.displayMetrics
        // Threshold in pixels. For example, a density of 3.0 gives 55 × 3 = 165 px.
        titleThreshold = 55f * metrics.density

        // Only a successful result with non-null data is applied; the data is cast to Int as the
        // shortcut count.
        AppState.shortcutCountLiveData.observe(this, Observer<Any> { result ->
            val result = result as Bean<*>
            if (result.code == 0) {
                if (result.data != null) {// 在更新列表之前，先禁用 SimpleItemAnimator 上的修改动画
                    val count = result.data as Int
                    val recyclerView = getBinding().recyclerView
                    val simpleItemAnimator =
                        recyclerView.itemAnimator as SimpleItemAnimator
                    simpleItemAnimator.supportsChangeAnimations = false
                    adapter.shortcutCount = count
                    // Only row 1, the first group row, is rebound to show the new count.
                    adapter.notifyItemChanged(1)
                }
            }
        })


    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.separatorView) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.track("Shortcut_view")
    }
}
