/*
 * Lists shortcuts loaded with sourceType 2 as ShortcutItem2 rows under a shared header, paging
 * them through a ShortcutListLoader view model. Loads start from init, pull-to-refresh, load-more,
 * two event codes and successful operations. Every response comes back through onPageLoaded, which
 * replaces the rows for page 1, appends them for later pages and updates currentPage. Edit mode
 * slides flEdit, grows the last row's bottom offset by its height and drives select-all and a
 * confirm dialog handled by DeleteConfirmListener. Scroll and overscroll offsets feed
 * updateTitleAlpha, which fades the toolbar title. init must run before initListeners, because the
 * listeners use the lateinit adapter and layout manager.
 */
package com.telveno.rc.mvvm.view.activity

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.shortcut.item.HeaderItem
import app.shortcut.item.ShortcutFooterItem
import app.shortcut.item.ShortcutItem2
import app.ui.dialog.CancelClickListener
import app.ui.dialog.DeleteConfirmListener
import app.rc.main.mvvm.contract.ShortcutListLoader
import app.rc.main.mvvm.contract.ShortcutListView
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import app.widget.base.view.refresh.RefreshHeaderView
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortcutListSendActivity : BaseActivity(), ShortcutListView {

    /**
     * Last alpha the title was animated to; only ever 0 or 1, so updateTitleAlpha can skip an
     * animation already at its target.
     */
    private var titleAlpha = 0F
    /**
     * Upward overscroll distance reported by springLayout, zero while pulling down or at rest.
     */
    private var overscrollOffset = 0F
    /**
     * Either 0 or titleScrollThreshold + 1, set in onScrolled; the larger value alone is enough to
     * show the title.
     */
    private var scrollOffset = 0F
    /**
     * 55dp in pixels, set in init; for example, density 3 gives 165px.
     */
    private var titleScrollThreshold = 0F
    private lateinit var adapter: ShortcutListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var simpleItemAnimator: SimpleItemAnimator
    /**
     * Passed as the first argument of every loadShortcuts call and as delType to the detail
     * screen.
     */
    val sourceType = 2
    /**
     * Page number confirmed by the last successful response, not the last one requested; load-more
     * asks for this plus one.
     */
    private var currentPage = 1
    private val pageSize = 30
    private lateinit var viewModel: ShortcutListLoader
    /**
     * One instance, reused as row 0 on every first-page reload and in the empty state.
     */
    private val headerItem = HeaderItem("发出的指令")
    private val footerItem = ShortcutFooterItem(2)
    /**
     * Extra bottom offset for the last row: 48dp normally, plus flEdit's height in edit mode.
     */
    private var listBottomPadding = 0F
    private var allSelected = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<*>) {
        when (event.code) {
            // Either event code reloads only the first page, which replaces any appended pages.
            5001 -> viewModel.loadShortcuts(sourceType, 1, pageSize)
            5002 -> viewModel.loadShortcuts(sourceType, 1, pageSize)
        }
    }

    public override fun onStart() {
        super.onStart()
        Analytics.track("ShortcutsSend_view")
    }

    override fun inflateBinding() = ActivityShortcutListBinding.inflate(layoutInflater)

    override fun getBinding() = super.getBinding() as ActivityShortcutListBinding

    override fun initListeners() {
        binding.tb.separatorView.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.secondTextView.setOnClickListener(this)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the last adapter position gets the offset, so the paths that move the last
                // row or change listBottomPadding notify the adapter to recompute it.
                if (parent.getChildAdapterPosition(view) == getAdapter(this@ShortcutListSendActivity).itemCount - 1) {
                    outRect.bottom = listBottomPadding.toInt()
                }
            }
        })
        binding.springLayout.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(f: Float) {
                // Only an upward pull (negative f) counts toward showing the title; an overscroll
                // at the top resets the pull offset to zero.
                overscrollOffset = if (f < 0) -f else 0F
                updateTitleAlpha(this@ShortcutListSendActivity)
            }
        })
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is a flag rather than a distance. Once row 0 is out of view, the sum is
                // sure to exceed the threshold (for example, 165 + 1 = 166 > 165). Back at the
                // top, only overscroll can show the title.
                scrollOffset = if (linearLayoutManager.findFirstVisibleItemPosition() > 0) titleScrollThreshold + 1 else 0F
                updateTitleAlpha(this@ShortcutListSendActivity)
            }
        })
        adapter.clickListener = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, viewHolder: BaseBindingItem<*, *>) {
                if (viewHolder is ShortcutItem2) {
                    when (view.id) {
                        R.id.layout -> {
                            // In edit mode, tapping a row does not open the detail screen.
                            if (getAdapter(this@ShortcutListSendActivity).isEditMode) return
                            val bundle = Bundle()
                            bundle.putInt("delType", sourceType)
                            bundle.putString("action", "send")
                            // The row's data must be Parcelable; otherwise the cast throws
                            // ClassCastException.
                            bundle.putParcelable("bean", viewHolder.data as Parcelable)
                            ActivityNavigator.startActivity(ShortcutDetailActivity::class.java, bundle)
                        }
                        R.id.checkbox -> {
                            // With change animations off, the rebinding after toggleSelect updates
                            // in place without the default cross-fade; the same step comes before
                            // the other selection and decoration updates.
                            simpleItemAnimator.setSupportsChangeAnimations(false)
                            getAdapter(this@ShortcutListSendActivity).toggleSelect(viewHolder.position)
                            updateSelectAllState()
                        }
                    }
                }
            }
        }
        binding.springLayout.setRefreshEnabled(true)
        binding.springLayout.setLoadMoreHeight(0.5F)
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                // Refresh always restarts at page 1, so onPageLoaded replaces the rows instead of
                // appending them.
                getViewModel(this@ShortcutListSendActivity).loadShortcuts(sourceType, 1, pageSize)
            }

            override fun onLoadMore() {
                // Two load-more triggers before a response both request the same page, because
                // currentPage only moves in onPageLoaded.
                getViewModel(this@ShortcutListSendActivity).loadShortcuts(sourceType, currentPage + 1, pageSize)
            }
        })
    }

    override fun init() {
        setImmersive(true)
        // Pads the top by the platform status bar height, found by resource name; -1 is used when
        // that resource is absent.
        binding.fl.setPadding(0, resources.getIdentifier("status_bar_height", "dimen", "android").let { id ->
            if (0 < id) resources.getDimensionPixelSize(id) else -1
        }, 0, 0)
        binding.tb.titleText.let {
            it.text = "发出的指令"
            it.alpha = titleAlpha
        }
        adapter = ShortcutListAdapter(this)
        linearLayoutManager = LinearLayoutManager(this)
        binding.rv.apply {
            layoutManager = this@ShortcutListSendActivity.linearLayoutManager
            adapter = this@ShortcutListSendActivity.adapter
        }
        // This cast assumes the RecyclerView keeps an animator that extends SimpleItemAnimator, as
        // its default animator does.
        this.simpleItemAnimator = binding.rv.itemAnimator as SimpleItemAnimator
        titleScrollThreshold = 55 * resources.displayMetrics.density

        // attachView registers this activity as the ShortcutListView that receives onPageLoaded,
        // onOperationResult and onError.
        viewModel = ViewModelProvider(this).get(ShortcutListViewModel::class.java).apply { attachView(this@ShortcutListSendActivity) }
        viewModel.loadShortcuts(sourceType, currentPage, pageSize)

        binding.springLayout.setRefreshView(RefreshHeaderView(this))
        adapter.addItem(headerItem)
        listBottomPadding = 48 * resources.displayMetrics.density
    }

    override fun onPageLoaded(bean: Bean<PageBean<MutableList<ShortcutBean>>>) {
        // Only code 0 counts as success. Other codes show the message, and a success with null
        // data changes nothing.
        if (bean.code == 0) {
            bean.data?.let {
                // When the total is zero, the rows are cleared and then replaced below by the
                // header plus footerItem as the empty state, with the edit button hidden.
                if (0 < it.totalCount) {
                    if (0 < it.pageNumber) {
                        // A non-positive pageNumber leaves both the rows and currentPage
                        // untouched.
                        currentPage = it.pageNumber
                        it.list?.let { list ->
                            if (1 == it.pageNumber) {
                                // First page: rebuild all rows and put the shared header back at
                                // index 0.
                                buildItems(list).apply {
                                    add(0, headerItem)
                                    adapter.replaceItems(this)
                                }
                            } else {
                                // Index of the row that was last before appending: a header plus
                                // 30 rows gives 31 items, so index 30. Notifying that row re-runs
                                // the decoration, which moves its bottom padding to the new last
                                // row.
                                val oldTotalCount = adapter.itemCount - 1
                                adapter.addItems(buildItems(list))
                                simpleItemAnimator.setSupportsChangeAnimations(false)
                                adapter.notifyItemChanged(oldTotalCount)
                            }
                        }
                    }
                } else {
                    adapter.clearItems()
                }
                // Load-more stays on only while pages remain; for example, currentPage 2 of
                // totalPage 2 turns it off.
                binding.springLayout.setLoadMoreEnabled(currentPage < it.totalPage)
                // itemCount is 0 only after clearItems, because every first-page rebuild keeps the
                // header.
                if (0 == adapter.itemCount) {
                    adapter.replaceItems(arrayListOf(headerItem, footerItem))
                    binding.tvEdit.visibility = View.GONE
                } else {
                    binding.tvEdit.visibility = View.VISIBLE
                }
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onOperationResult(bean: Bean<Any>) {
        if (bean.code == 0) {
            // A successful operation leaves edit mode and reloads page 1, which drops any appended
            // pages.
            adapter.isEditMode = false
            updateEditMode()
            viewModel.loadShortcuts(sourceType, 1, pageSize)
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {
    }

    fun updateEditMode() {
        if (adapter.isEditMode) {
            binding.tvEdit.text = "完成"
            // Entering edit mode moves flEdit up by its own height; leaving returns it to
            // translation 0.
            binding.flEdit.animate().translationY(0 - binding.flEdit.height.toFloat()).start()
            // The last row's offset grows by the same height; for example, density 3 with a 150px
            // flEdit gives 144 + 150 = 294px.
            listBottomPadding = 48 * resources.displayMetrics.density + binding.flEdit.height
            updateSelectAllState()
        } else {
            binding.tvEdit.text = "编辑"
            binding.flEdit.animate().translationY(0F).start()
            listBottomPadding = 48 * resources.displayMetrics.density
        }
        simpleItemAnimator.setSupportsChangeAnimations(false)
        // Rebinds every row so each one reflects the new isEditMode and the decoration picks up
        // the new listBottomPadding.
        adapter.notifyDataSetChanged()
    }

    /**
     * Wraps each bean in a ShortcutItem2 in list order; no header is added here, so callers add it
     * for page 1.
     */
    fun buildItems(list: List<ShortcutBean>): MutableList<BaseBindingItem<*, *>> {
        val itemList: MutableList<BaseBindingItem<*, *>> = mutableListOf()
        for (bean in list) {
            val item = ShortcutItem2(bean)
            itemList.add(item)
        }
        return itemList
    }

    fun updateSelectAllState() {
        val totalCount = adapter.itemCount
        val selectedCount = adapter.getSelectedCount()
        if (0 < selectedCount) {
            binding.secondTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.secondTextView.setTextColor(ContextCompat.getColor(this, R.color.light_black))
        }
        // the header item is never selected, so it is left out of the count
        allSelected = selectedCount == totalCount - 1
        // For example, a header plus 5 rows gives itemCount 6, so 5 selections set allSelected and
        // switch the label to its deselect text.
        if (allSelected) {
            binding.tvAll.text = "取消全选"
        } else {
            binding.tvAll.text = "全选"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.text_view -> {
                simpleItemAnimator.setSupportsChangeAnimations(false)
                // Chooses between deselectAll and selectAll from the state last computed by
                // updateSelectAllState.
                if (allSelected) {
                    adapter.deselectAll()
                } else {
                    adapter.selectAll()
                }
                updateSelectAllState()
            }
            R.id.first_text_view -> {
                val dialogBinding = DialogBaseBinding.inflate(layoutInflater).apply {
                    tvTitle.text = "确认删除快捷指令吗？"
                    tvHint.text = "确认删除后将不可再使用该快捷指令"
                    tvHint.gravity = Gravity.CENTER
                    tvLeft.text = "确认"
                    tvRight.text = "取消"
                }
                val dialog = ConfirmDialog(this@ShortcutListSendActivity, dialogBinding.root, Gravity.CENTER)
                dialog.setCancelable(true, false)
                dialog.create()
                // The confirm button is handled by DeleteConfirmListener, which receives this
                // activity and the dialog; the cancel button receives only the dialog.
                dialogBinding.tvLeft.setOnClickListener(DeleteConfirmListener(this@ShortcutListSendActivity, dialog))
                dialogBinding.tvRight.setOnClickListener(CancelClickListener(dialog))
                dialog.show()
            }
            R.id.third_text_view -> {
                // Flips edit mode; updateEditMode then moves flEdit, adjusts the padding and
                // rebinds the rows.
                adapter.isEditMode = !adapter.isEditMode
                updateEditMode()
            }
            R.id.separatorView -> finish()
        }
    }

    companion object {
        // fades the toolbar title in once the list is pulled or scrolled past the threshold
        fun updateTitleAlpha(activity: ShortcutListSendActivity) {
            // Because of the check against titleAlpha, an animation starts only when the sum
            // crosses the threshold, not on every scroll callback. With a 165px threshold, a 100px
            // pull keeps the title hidden and a 170px pull shows it.
            if (activity.overscrollOffset + activity.scrollOffset > activity.titleScrollThreshold) {
                if (activity.titleAlpha != 1F) {
                    activity.titleAlpha = 1F
                    activity.binding.tb.titleText.animate().alpha(activity.titleAlpha).start()
                }
            } else {
                if (activity.titleAlpha != 0F) {
                    activity.titleAlpha = 0F
                    activity.binding.tb.titleText.animate().alpha(activity.titleAlpha).start()
                }
            }
        }

        /**
         * Used by the anonymous listener objects in initListeners to reach the activity's adapter
         * and view model.
         */
        fun getAdapter(activity: ShortcutListSendActivity) = activity.adapter

        fun getViewModel(activity: ShortcutListSendActivity) = activity.viewModel

    }
}
