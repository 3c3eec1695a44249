/*
 * Shows a paged list of received shortcuts, with pull-to-refresh, load-more, an edit mode for
 * selecting items and a title that fades in once the list scrolls. init creates the adapter,
 * attaches this activity to the view model and requests page 1. The view model answers through
 * onPageLoaded and onOperationResult: page 1 replaces the rows, later pages are appended, and
 * pageNumber records the last page applied so that load-more can ask for the next one.
 * initListeners reads adapter and itemAnimator directly, so init must run before it.
 */
package com.telveno.rc.mvvm.view.activity

import app.rc.main.mvvm.contract.ShortcutListLoader
import app.rc.main.mvvm.contract.ShortcutListView
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import app.widget.base.view.refresh.RefreshHeaderView
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics
import app.shortcut.item.HeaderItem
import app.shortcut.item.ShortcutFooterItem
import app.shortcut.item.ShortcutItem2
import app.ui.dialog.CancelClickListener
import app.remote.core.shortcut.view.listener.ConfirmClickListener
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityShortcutListBinding
import com.telveno.rc.databinding.DialogBaseBinding
import com.telveno.rc.mvvm.model.bean.PageBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.adapter.ShortcutListAdapter
import com.telveno.rc.mvvm.viewmodel.ShortcutListViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortcutListReceiveActivity : BaseActivity(), ShortcutListView {

    /**
     * The type code passed to every loadShortcuts call, and sent to the detail screen as
     * "delType".
     */
    val shortcutType = 1

    /**
     * Set only when a response arrives, so a refresh requests page 1 but this keeps the old value
     * until that page is applied.
     */
    private var pageNumber = 1
    private val pageSize = 30

    /**
     * Always kept at index 0, which is why selection counts and last-row checks subtract one from
     * itemCount.
     */
    private val headerItem = HeaderItem("收到的指令")
    /**
     * Shown below the header when the loaded list is empty.
     */
    private val emptyItem = ShortcutFooterItem(1)

    /**
     * Written by updateSelectAllText and read by onClick to choose between selecting and
     * deselecting everything.
     */
    private var allSelected: Boolean = false
    /**
     * Extra space in pixels below the last row: 48dp, plus the edit bar's height while in edit
     * mode.
     */
    private var bottomOffset = 0f
    /**
     * Overscroll and scroll offset are added together and compared with scrollThreshold to decide
     * whether the title shows.
     */
    private var overscrollDistance: Float = 0f
    private var scrollOffset: Float = 0f
    /**
     * Holds only 0 or 1, so the fade animation starts only when the state actually changes.
     */
    private var titleAlpha = 0f
    private var scrollThreshold: Float = 0f

    lateinit var adapter: ShortcutListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var itemAnimator: SimpleItemAnimator

    lateinit var viewModel: ShortcutListLoader


    /**
     * A nonzero code only shows the message. A positive totalCount applies the page, and zero
     * clears the list. After either case, load-more is re-enabled or disabled and the empty state
     * is checked.
     */
    override fun onPageLoaded(bean: Bean<PageBean<MutableList<ShortcutBean>>>) {
        if (bean.code == 0) {
            val pageBean = bean.data
            if (pageBean != null) {
                val totalCount = pageBean.totalCount ?: 0
                if (totalCount > 0) {
                    // A missing or non-positive page number skips the list entirely, but the
                    // load-more flag below is still recomputed.
                    if ((pageBean.pageNumber ?: 0) > 0) {
                        pageNumber = pageBean.pageNumber ?: 1
                        val list = pageBean.list
                        if (list != null) {
                            // Page 1 covers both the first load and a refresh, so the rows are
                            // replaced rather than appended.
                            if (pageBean.pageNumber == 1) {
                                val wrapItems = wrapItems(list)
                                wrapItems.add(0, headerItem)
                                adapter.replaceItems(wrapItems)
                            } else {
                                // This is the index of the old last row; for example, with a
                                // header plus 30 rows it is 30. That row is rebound after the
                                // append so the decoration can drop its bottom space now that it
                                // is no longer last.
                                val size = adapter.itemCount - 1
                                adapter.addItems(wrapItems(list))
                                itemAnimator.supportsChangeAnimations = false
                                adapter.notifyItemChanged(size)
                            }
                        }
                    }
                } else {
                    //没有任何数据
                    adapter.clearItems()
                }
                (binding as ActivityShortcutListBinding).springLayout.setLoadMoreEnabled(pageNumber < (pageBean.totalPage ?: 0))
                // Only the clearItems branch can leave zero rows, because every other path keeps
                // the header. The edit button is hidden when there is nothing to edit.
                if (adapter.itemCount == 0) {
                    adapter.replaceItems(arrayListOf<BaseBindingItem<*, *>>(headerItem, emptyItem))
                    (binding as ActivityShortcutListBinding).tvEdit.visibility = View.GONE
                } else {
                    (binding as ActivityShortcutListBinding).tvEdit.visibility = View.VISIBLE
                }
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    /**
     * A successful operation leaves edit mode, reloads from page 1 and posts event 6003 to other
     * subscribers.
     */
    override fun onOperationResult(bean: Bean<Any>) {
        if (bean.code == 0) {
            adapter.isEditMode = false
            updateEditMode()
            viewModel.loadShortcuts(shortcutType, 1, pageSize)
            EventBus.getDefault().post(EventMessage<Any>(6003))
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun inflateBinding() = ActivityShortcutListBinding.inflate(layoutInflater)

    override fun initListeners() {
        (binding as ActivityShortcutListBinding).tb.separatorView.setOnClickListener(this)
        (binding as ActivityShortcutListBinding).tvEdit.setOnClickListener(this)
        (binding as ActivityShortcutListBinding).tvAll.setOnClickListener(this)
        (binding as ActivityShortcutListBinding).secondTextView.setOnClickListener(this)

        (binding as ActivityShortcutListBinding).rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Only the adapter's last position gets bottom space, so the final row can scroll
            // clear of the edit bar.
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                    //最后一项下方留出底部空间
                    outRect.bottom = bottomOffset.toInt()
                }
            }
        })

        (binding as ActivityShortcutListBinding).springLayout.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(distance: Float) {
                // Only negative distances count, as their magnitude; for example, -40 gives 40 and
                // 25 gives 0.
                overscrollDistance = if (distance < 0) -distance else 0f
                updateTitleAlpha()
            }
        })

        (binding as ActivityShortcutListBinding).rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is a step rather than a real distance. Once the first visible position is
                // past 0, it is set above the threshold so the title always shows. At position 0,
                // only overscroll can show the title.
                scrollOffset =
                    if (linearLayoutManager.findFirstVisibleItemPosition() > 0) scrollThreshold + 1 else 0.0f
                updateTitleAlpha()
            }
        })

        adapter.clickListener = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, item: BaseBindingItem<*, *>) {
                // Clicks on the header or the empty item are ignored.
                if (item is ShortcutItem2) {
                    when (view.id) {
                        R.id.checkbox -> {
                            itemAnimator.supportsChangeAnimations = false
                            // Change animations are switched off so toggling a checkbox rebinds
                            // the row without a cross-fade.
                            adapter.toggleSelect(item.position)
                            updateSelectAllText()
                        }
                        R.id.layout -> {
                            // Outside edit mode, a row click opens the detail screen. In edit mode
                            // the click does nothing, and selection goes through the checkbox.
                            if (!adapter.isEditMode) {
                                val args = Bundle()
                                args.putInt("delType", shortcutType)
                                args.putString("action", "receive")
                                // The detail screen receives a copy, while the read flag below is
                                // set on the listed item itself and then redrawn.
                                args.putParcelable("bean", item.data?.copy())
                                ActivityNavigator.startActivity(ShortcutDetailActivity::class.java, args)
                                //将该指令标记为已读
                                item.data?.read = 1
                                itemAnimator.supportsChangeAnimations = false
                                adapter.notifyItemChanged(item.position)
                            }
                        }
                    }
                }
            }

        }

        (binding as ActivityShortcutListBinding).springLayout.setRefreshEnabled(true)
        (binding as ActivityShortcutListBinding).springLayout.setLoadMoreHeight(0.5f)
        (binding as ActivityShortcutListBinding).springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                viewModel.loadShortcuts(shortcutType, 1, pageSize)
            }

            override fun onLoadMore() {
                // Asks for the page after the last one applied; for example, after page 2 it
                // requests page 3.
                viewModel.loadShortcuts(shortcutType, pageNumber + 1, pageSize)
            }
        })
    }

    override fun init() {
        setImmersive(true)
        val resources = resources
        // Reads the system status bar height so the layout can pad below it; the height becomes -1
        // when that resource is not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else -1
        (binding as ActivityShortcutListBinding).fl.setPadding(0, statusBarHeight, 0, 0)
        (binding as ActivityShortcutListBinding).tb.titleText.setText("收到的指令")
        (binding as ActivityShortcutListBinding).tb.titleText.alpha = 0f

        adapter = ShortcutListAdapter(this)
        linearLayoutManager = LinearLayoutManager(this)
        (binding as ActivityShortcutListBinding).rv.layoutManager = linearLayoutManager
        (binding as ActivityShortcutListBinding).rv.adapter = adapter
        // This cast throws if the RecyclerView's animator is not a SimpleItemAnimator.
        itemAnimator = (binding as ActivityShortcutListBinding).rv.itemAnimator as SimpleItemAnimator
        // A 55dp threshold in pixels; for example, a density of 2 gives 110.
        scrollThreshold = (55 * resources.displayMetrics.density)

        // attachView registers this activity as the receiver of the view model's callbacks before
        // the first request goes out.
        viewModel = ViewModelProvider(this).get(ShortcutListViewModel::class.java).also {
            it.attachView(this)
        }
        viewModel.loadShortcuts(shortcutType, pageNumber, pageSize)
        (binding as ActivityShortcutListBinding).springLayout.setRefreshView(RefreshHeaderView(this))
        // The header is added right away so the list has its title row before page 1 arrives.
        adapter.addItem(headerItem)
        bottomOffset = 48 * resources.displayMetrics.density
    }

    /**
     * Switches the UI between edit and normal mode. Entering edit mode slides the edit bar up by
     * its own height and enlarges bottomOffset by the same amount; for example, a density of 3 and
     * a 150px bar give 144 + 150 = 294. notifyDataSetChanged then rebinds every row for the new
     * mode and reapplies the decoration.
     */
    private fun updateEditMode() {
        if (adapter.isEditMode) {
            (binding as ActivityShortcutListBinding).tvEdit.text = "完成"
            (binding as ActivityShortcutListBinding).flEdit.animate().translationY((-(binding as ActivityShortcutListBinding).flEdit.height).toFloat())
                .start()
            bottomOffset =
                48 * resources.displayMetrics.density + (binding as ActivityShortcutListBinding).flEdit.height.toFloat()
            updateSelectAllText()
        } else {
            (binding as ActivityShortcutListBinding).tvEdit.text = "编辑"
            (binding as ActivityShortcutListBinding).flEdit.animate().translationY(0f).start()
            bottomOffset = 48 * resources.displayMetrics.density
        }
        itemAnimator.supportsChangeAnimations = false
        adapter.notifyDataSetChanged()
    }

    private fun wrapItems(list: MutableList<ShortcutBean>): MutableList<BaseBindingItem<*, *>> {
        val items = mutableListOf<BaseBindingItem<*, *>>()
        list.forEach {
            items.add(ShortcutItem2(it))
        }
        return items
    }

    /**
     * Colours the second button while anything is selected and updates the select-all label. Every
     * row except the header counts toward the total, so 30 selected out of 31 rows counts as all
     * selected.
     */
    private fun updateSelectAllText() {
        val itemCount = adapter.itemCount
        val size = adapter.getSelectedCount()
        if (size > 0) {
            (binding as ActivityShortcutListBinding).secondTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            (binding as ActivityShortcutListBinding).secondTextView.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        }
        allSelected = size == itemCount - 1
        if (allSelected) {
            (binding as ActivityShortcutListBinding).tvAll.text = "取消全选"
        } else {
            (binding as ActivityShortcutListBinding).tvAll.text = "全选"
        }
    }

    /**
     * Runs on the main thread through EventBus; code 5001 reloads from page 1, and any other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<*>) {
        when (event.code) {
            5001 -> {
                viewModel.loadShortcuts(shortcutType, 1, pageSize)
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Deselects everything if all rows are selected, otherwise selects all, then refreshes
            // the label.
            R.id.text_view -> {
                itemAnimator.supportsChangeAnimations = false
                if (allSelected) {
                    adapter.deselectAll()
                } else {
                    adapter.selectAll()
                }
                updateSelectAllText()
            }
            R.id.first_text_view -> {
                //弹出确认删除对话框
                val binding = DialogBaseBinding.inflate(layoutInflater)
                binding.tvTitle.text = "确认删除快捷指令吗？"
                binding.tvHint.text = "确认删除后将不可再使用该快捷指令"
                binding.tvHint.gravity = Gravity.CENTER
                binding.tvLeft.text = "确认"
                binding.tvRight.text = "取消"
                val dialog = ConfirmDialog(this, binding.root, Gravity.CENTER)
                dialog.setCancelable(true, false)
                dialog.create()
                binding.tvLeft.setOnClickListener(ConfirmClickListener(this, dialog))
                binding.tvRight.setOnClickListener(CancelClickListener(dialog))
                dialog.show()
            }
            R.id.third_text_view -> {
                // Flips edit mode, then lets updateEditMode bring the bar, the padding and the
                // rows in line with it.
                adapter.isEditMode = !adapter.isEditMode
                updateEditMode()
            }
            R.id.separatorView -> {
                finish()
            }
            else -> {}
        }
    }

    /**
     * Fades the title in once overscroll plus scroll offset passes the threshold and fades it out
     * otherwise. The titleAlpha checks keep repeated scroll events from restarting the same
     * animation.
     */
    private fun updateTitleAlpha() {
        if (overscrollDistance + scrollOffset > scrollThreshold) {
            if (titleAlpha != 1f) {
                titleAlpha = 1f
                (binding as ActivityShortcutListBinding).tb.titleText.animate().alpha(titleAlpha).start()
            }
        } else {
            if (titleAlpha != 0f) {
                titleAlpha = 0f
                (binding as ActivityShortcutListBinding).tb.titleText.animate().alpha(titleAlpha).start()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, so each return to this screen is tracked again.
        Analytics.track("ShortcutReceived_view")
    }
}
