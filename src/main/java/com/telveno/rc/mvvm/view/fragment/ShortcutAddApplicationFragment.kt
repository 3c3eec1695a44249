/*
 * Shows a four-column grid of installable applications, loaded page by page through
 * ShortcutApplicationLoader, with a search mode that swaps in a second grid of keyword results.
 * Pull-to-refresh and load-more gestures on the two SpringLayouts ask the view model for pages,
 * and the answers arrive in onApplicationsLoaded and onSearchResult, which replace the grid on
 * page 1 and append on later pages. Tapping the mask enters search mode and tvCancel leaves it;
 * each runs an animation that slides the header and resizes the search bar. Picking an item
 * reports it to listener and then asks the host to dismiss. initViews must create the adapters and
 * view model before initListeners attaches handlers to them, and the first page is requested by a
 * delayed task that initViews posts.
 */
package com.telveno.rc.mvvm.view.fragment

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import app.lib.core.mvvm.contract.ShortcutApplicationLoader
import app.lib.core.mvvm.contract.ShortcutApplicationView
import app.lib.core.mvvm.view.adapter.holder.SearchNullItem
import app.shortcut.item.ShortcutAddInstallItem
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.base.BaseBindingItem
import app.widget.base.view.refresh.RefreshHeaderView
import com.telveno.rc.R
import com.telveno.rc.databinding.FragmentShortcutAddApplicationBinding
import com.telveno.rc.mvvm.model.bean.PageBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.adapter.ShortcutAddInstallAdapter
import com.telveno.rc.mvvm.viewmodel.ShortcutApplicationViewModel
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

/**
 * Implements ShortcutApplicationView so the view model can deliver results, and serves as the
 * click listener for tvHide, tvCancel and vMask, handled in onClick.
 */
class ShortcutAddApplicationFragment : BaseFragment<ViewBinding>(),
    ShortcutApplicationView {

    /**
     * Callback for the host. Every item tap calls onInstallSelected and then onDismiss, and tvHide
     * calls onDismiss alone, so a host can close the picker in onDismiss.
     */
    interface InstallSelectListener {
        fun onInstallSelected(install: ShortcutBean.Install)
        fun onDismiss()
    }

    /**
     * True from the moment the enter animation starts until exitSearch begins. It stops both
     * animations from running twice and gates the list swap in onSearchResult.
     */
    private var isSearchActive = false
    /**
     * Optional. Every call goes through ?., so without a listener item taps do nothing and tvHide
     * only hides the keyboard.
     */
    var listener: ShortcutAddApplicationFragment.InstallSelectListener? = null

    /**
     * One shared placeholder that onSearchResult puts alone into searchAdapter when a search finds
     * nothing.
     */
    private lateinit var searchNullViewHolder: SearchNullItem

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Pixel sizes derived from dp in initViews. They stay 0 if no activity was attached at that
     * time.
     */
    private var baseEndMargin = 0f
    private var extraEndMargin = 0f
    private var bodyTopMargin = 0f
    private var cancelOffset = 0f
    private var listBottomPadding = 0f

    /**
     * Last page number the server confirmed for the full list. It starts at 1, so the first
     * delayed load asks for page 1 and load-more asks for applicationPage + 1.
     */
    private var applicationPage: Int = 1
    /**
     * 48 items fill twelve rows of the four-column grid.
     */
    private val pageSize: Int = 48

    /**
     * Same paging rule as applicationPage, for the current keyword. It goes back to 1 only when a
     * page-1 result arrives, not when the request is sent.
     */
    private var searchPage: Int = 1
    private val searchPageSize: Int = 48
    /**
     * Last non-empty search text. It is null until the user first types, which keeps sl2's refresh
     * and load-more idle. Clearing the field does not reset it.
     */
    private var keyword: String? = null

    private var isRefreshing: Boolean = false
    private var isLoadingMore: Boolean = false

    /**
     * Filled by DelayedFragmentTask kind 1 after the root view's first post.
     */
    private var refreshViews: List<View>? = null

    /**
     * Created in initViews. The item decorations and the span lookup read these adapters at layout
     * time, so they must exist before the grids lay out.
     */
    private lateinit var applicationAdapter: ShortcutAddInstallAdapter
    /**
     * The RecyclerView's item animator, cast so that change animations can be turned off before
     * later pages are appended.
     */
    private lateinit var applicationSimpleItemAnimator: SimpleItemAnimator
    private lateinit var searchAdapter: ShortcutAddInstallAdapter
    private lateinit var searchSimpleItemAnimator: SimpleItemAnimator
    /**
     * Typed as the loader contract. initViews fills it with the fragment-scoped
     * ShortcutApplicationViewModel and attaches this fragment as its view.
     */
    private lateinit var viewModel: ShortcutApplicationLoader

    /**
     * Wires clicks, list decorations, refresh gestures, item taps and the search field. It reads
     * applicationAdapter, searchAdapter and viewModel, so initViews must run first or lateinit
     * access throws.
     */
    override fun initListeners() {
        (binding as FragmentShortcutAddApplicationBinding).tvHide.setOnClickListener(this)
        (binding as FragmentShortcutAddApplicationBinding).tvCancel.setOnClickListener(this)
        (binding as FragmentShortcutAddApplicationBinding).vMask.setOnClickListener(this)

        // 给列表最后一项底部留出空白
        (binding as FragmentShortcutAddApplicationBinding).rv1.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Only the adapter's last position gets the bottom gap. For example, with 48 items
                // at density 2, the item at position 47 gets 96 px.
                if (position == (applicationAdapter.itemCount - 1)) {
                    outRect.bottom = listBottomPadding.toInt()
                }
            }
        })

        (binding as FragmentShortcutAddApplicationBinding).rv2.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Same rule for the search grid, so a lone SearchNullItem also gets the gap as the
                // last item.
                if (position == (searchAdapter.itemCount - 1)) {
                    outRect.bottom = listBottomPadding.toInt()
                }
            }
        })

        (binding as FragmentShortcutAddApplicationBinding).sl1.setRefreshEnabled(true)
        (binding as FragmentShortcutAddApplicationBinding).sl1.setLoadMoreHeight(0.5f)
        (binding as FragmentShortcutAddApplicationBinding).sl1.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {

            // Pull-to-refresh always restarts at page 1, so onApplicationsLoaded replaces the grid
            // instead of appending.
            override fun onRefresh() {
                viewModel.loadApplications(1, pageSize);
            }

            // applicationPage advances only when a result arrives, so a second gesture before then
            // asks for the same page again.
            override fun onLoadMore() {
                viewModel.loadApplications(applicationPage + 1, pageSize);
            }

        })
        (binding as FragmentShortcutAddApplicationBinding).sl2.setRefreshEnabled(true)
        (binding as FragmentShortcutAddApplicationBinding).sl2.setLoadMoreHeight(0.5f)
        (binding as FragmentShortcutAddApplicationBinding).sl2.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {

            override fun onRefresh() {
                // Both search gestures do nothing until a keyword has been typed. After that they
                // reuse the last keyword.
                keyword?.let { viewModel.searchApplications(it, 1, searchPageSize) }
            }

            override fun onLoadMore() {
                keyword?.let { viewModel.searchApplications(it, searchPage + 1, searchPageSize) }
            }
        })


        // Reports the bound Install when there is one, then calls onDismiss even when the holder
        // has no data. Taps on holders that are not ShortcutAddInstallItem are ignored.
        applicationAdapter.clickListener = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                viewHolder: BaseBindingItem<*, *>
            ) {
                if (viewHolder is ShortcutAddInstallItem) {
                    val install: ShortcutBean.Install? = viewHolder.data
                    install?.let { listener?.onInstallSelected(it) }
                    listener?.onDismiss()
                }
            }
        }

        // Same handling for the search grid, so picking from results behaves like picking from the
        // full list.
        searchAdapter.clickListener = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                viewHolder: BaseBindingItem<*, *>
            ) {
                if (viewHolder is ShortcutAddInstallItem) {
                    val install: ShortcutBean.Install? = viewHolder.data
                    install?.let { listener?.onInstallSelected(it) }
                    listener?.onDismiss()
                }
            }
        }

        (binding as FragmentShortcutAddApplicationBinding).etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change that leaves text sends a request, so typing "ab" asks for "a" and then
            // "ab". The grids are swapped later in onSearchResult. Empty text only brings back the
            // full list and leaves keyword and searchAdapter as they were.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    keyword = text
                    searchAdapter.keyword = text
                    // 新的关键字从第一页开始搜索
                    viewModel.searchApplications(text, 1, searchPageSize)
                } else {
                    (binding as FragmentShortcutAddApplicationBinding).sl1.visibility = View.VISIBLE
                    (binding as FragmentShortcutAddApplicationBinding).sl2.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Converts the dp constants to pixels and builds both grids and the view model. It then posts
     * kind 0 after rv1's view-property animation duration and kind 1 on the root's next
     * message-loop turn. Everything inside activity?.let is skipped when no activity is attached.
     */
    override fun initViews() {
        activity?.let {
            // At density 3 these come to baseEndMargin 60 px, cancelOffset 180 px, bodyTopMargin
            // 123 px, extraEndMargin 120 px and listBottomPadding 144 px.
            baseEndMargin = 20f * it.resources.displayMetrics.density
            cancelOffset = 60f * it.resources.displayMetrics.density
            bodyTopMargin = 41f * it.resources.displayMetrics.density
            extraEndMargin = 40f * it.resources.displayMetrics.density
            listBottomPadding = 48f * it.resources.displayMetrics.density
            (binding as FragmentShortcutAddApplicationBinding).sl1.setRefreshView(RefreshHeaderView(it))
            (binding as FragmentShortcutAddApplicationBinding).sl2.setRefreshView(RefreshHeaderView(it))
            // The cast holds while the RecyclerView keeps its default DefaultItemAnimator, which
            // extends SimpleItemAnimator.
            applicationSimpleItemAnimator = (binding as FragmentShortcutAddApplicationBinding).rv1.itemAnimator as SimpleItemAnimator
            applicationAdapter = ShortcutAddInstallAdapter(it)
            (binding as FragmentShortcutAddApplicationBinding).rv1.layoutManager = GridLayoutManager(it, 4)
            (binding as FragmentShortcutAddApplicationBinding).rv1.adapter = applicationAdapter

            searchSimpleItemAnimator = (binding as FragmentShortcutAddApplicationBinding).rv2.itemAnimator as SimpleItemAnimator
            searchAdapter = ShortcutAddInstallAdapter(it)
            val layoutManager = GridLayoutManager(it, 4)
            // 无结果提示占满一整行
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (searchAdapter.items[position] is SearchNullItem)
                        return 4
                    return 1
                }
            }
            (binding as FragmentShortcutAddApplicationBinding).rv2.layoutManager = layoutManager
            (binding as FragmentShortcutAddApplicationBinding).rv2.adapter = searchAdapter

            // Created once with null data and reused for every empty search result.
            searchNullViewHolder = SearchNullItem(null)
        }

        // ViewModelProvider(this) scopes the view model to this fragment's ViewModelStore.
        // attachView registers the fragment for the result callbacks.
        viewModel = ViewModelProvider(this)[ShortcutApplicationViewModel::class.java].apply {
            attachView(this@ShortcutAddApplicationFragment)
        }


        (binding as FragmentShortcutAddApplicationBinding).rv1.postDelayed(
            DelayedFragmentTask(0, this),
            (binding as FragmentShortcutAddApplicationBinding).rv1.animate().duration
        )

        (binding as FragmentShortcutAddApplicationBinding).root.post(
            DelayedFragmentTask(1, this)
        )
    }

    /**
     * A non-zero code only shows the server message. A page with no items or a non-positive page
     * number changes nothing except the load-more switch. That switch stays on while
     * applicationPage is below totalPage: page 2 of 3 keeps it on, and page 3 of 3 turns it off.
     */
    override fun onApplicationsLoaded(bean: Bean<PageBean<List<ShortcutBean.Install>>>) {
        if (bean.code == 0) {
            bean.data?.let { page ->
                if (page.totalCount > 0 && page.pageNumber > 0) {
                    applicationPage = page.pageNumber
                    page.list?.let { list1 ->
                        val list = arrayListOf<ShortcutAddInstallItem>()
                        list1.forEach {
                            list.add(ShortcutAddInstallItem(it))
                        }
                        // Page 1, whether from the first load or a refresh, replaces the grid.
                        if (page.pageNumber == 1) {
                            applicationAdapter.replaceItems(list)
                            return@let
                        }
                        // The index of the item that was last before appending, for example 47
                        // after one full page. It is re-bound after addItems so the decoration
                        // drops its bottom gap now that the item is no longer last. Change
                        // animations are switched off first so this re-bind does not cross-fade.
                        val positionStart = applicationAdapter.itemCount - 1
                        applicationAdapter.addItems(list)
                        applicationSimpleItemAnimator.supportsChangeAnimations = false
                        applicationAdapter.notifyItemChanged(positionStart)
                    }
                }
                (binding as FragmentShortcutAddApplicationBinding).sl1.setLoadMoreEnabled(applicationPage < page.totalPage)
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {
    }

    /**
     * Mirrors onApplicationsLoaded using searchPage and searchAdapter. A totalCount of 0 instead
     * replaces the grid with the single searchNullViewHolder, which the span lookup stretches
     * across all four columns.
     */
    override fun onSearchResult(bean: Bean<PageBean<List<ShortcutBean.Install>>>) {
        if (bean.code == 0) {
            bean.data?.let { page ->
                if (page.totalCount > 0) {
                    if (page.pageNumber > 0) {
                        searchPage = page.pageNumber
                        page.list?.let { list1 ->
                            val list = arrayListOf<ShortcutAddInstallItem>()
                            list1.forEach {
                                list.add(ShortcutAddInstallItem(it))
                            }
                            if (page.pageNumber == 1) {
                                searchAdapter.replaceItems(list)
                                return@let
                            }
                            // Same re-bind of the former last item as in onApplicationsLoaded,
                            // here clearing the search grid's bottom gap.
                            val positionStart = searchAdapter.itemCount - 1
                            searchAdapter.addItems(list)
                            searchSimpleItemAnimator.supportsChangeAnimations = false
                            searchAdapter.notifyItemChanged(positionStart)
                        }
                    }
                } else {
                    searchAdapter.replaceItems(arrayListOf(searchNullViewHolder))
                }
                (binding as FragmentShortcutAddApplicationBinding).sl2.setLoadMoreEnabled(searchPage < page.totalPage)
                // The lists are swapped only while search mode is active and a keyword is typed. A
                // result that arrives after leaving search mode or clearing the text updates
                // searchAdapter but stays hidden.
                if (isSearchActive && (binding as FragmentShortcutAddApplicationBinding).etSearch.text.isNotEmpty()) {
                    (binding as FragmentShortcutAddApplicationBinding).sl1.visibility = View.GONE
                    (binding as FragmentShortcutAddApplicationBinding).sl2.visibility = View.VISIBLE
                }
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vMask -> {
                // The animator runs tv1's alpha. The update listener turns its progress p, which
                // goes from 0 to 1, into fraction = 1 - p. That moves every header part from the
                // resting layout (fraction 1) to the search layout (fraction 0).
                if (!isSearchActive) {
                    (binding as FragmentShortcutAddApplicationBinding).tv1.animate().alpha(0f).setUpdateListener {
                        // For example, at p = 0.25 and density 2, fraction is 0.75. tvCancel
                        // shifts 90 px, clBody's top margin is 61 px, and v1's end margin is 40 +
                        // 80 × 0.25 = 60 px.
                        val fraction = 1f - (it.animatedValue as Float)
                        (binding as FragmentShortcutAddApplicationBinding).tvCancel.translationX = cancelOffset * fraction
                        (binding as FragmentShortcutAddApplicationBinding).tv1.alpha = fraction
                        (binding as FragmentShortcutAddApplicationBinding).tvHide.alpha = fraction
                        (binding as FragmentShortcutAddApplicationBinding).tvCancel.alpha = 1f - fraction
                        (binding as FragmentShortcutAddApplicationBinding).clBody.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                topMargin = (bodyTopMargin * fraction).toInt()
                                // Assigning layoutParams back requests a new layout, so the margin
                                // change shows on each frame.
                                layoutParams = this
                            }
                        }
                        (binding as FragmentShortcutAddApplicationBinding).v1.apply {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // The search bar's end margin grows from base to base plus extra,
                                // leaving room for tvCancel as it fades in.
                                marginEnd =
                                    (baseEndMargin + extraEndMargin * (1f - fraction)).toInt()
                                layoutParams = this
                            }
                        }
                    }.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            (binding as FragmentShortcutAddApplicationBinding).tvCancel.requestFocus()
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationEnd(animator: Animator) {}

                        override fun onAnimationRepeat(animator: Animator) {}
                    }).start()
                    // The flag is set when the animation starts, not when it ends, so a second tap
                    // during it is ignored. With vMask GONE, touches reach the views it covered.
                    isSearchActive = true
                    (binding as FragmentShortcutAddApplicationBinding).vMask.visibility = View.GONE

                }
            }
            // Hides the keyboard before asking the host to dismiss, without leaving search mode.
            R.id.tvHide -> {
                hideKeyboard()
                listener?.onDismiss()
            }
            R.id.tvCancel -> {
                exitSearch()
            }
        }
    }

    /**
     * Reverses the enter animation. Here fraction equals progress, so the header runs from
     * fraction 0 back to 1. The method does nothing when search mode is off. The flag and list
     * visibility switch at once, while the text is cleared when the animation starts.
     */
    private fun exitSearch() {
        if (isSearchActive) {
            (binding as FragmentShortcutAddApplicationBinding).tv1.animate().alpha(1f).setUpdateListener {
                val fraction = (it.animatedValue as Float)
                (binding as FragmentShortcutAddApplicationBinding).tvCancel.translationX = cancelOffset * fraction
                (binding as FragmentShortcutAddApplicationBinding).tv1.alpha = fraction
                (binding as FragmentShortcutAddApplicationBinding).tvHide.alpha = fraction
                (binding as FragmentShortcutAddApplicationBinding).tvCancel.alpha = 1f - fraction
                (binding as FragmentShortcutAddApplicationBinding).clBody.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = (bodyTopMargin * fraction).toInt()
                        layoutParams = this
                    }
                }
                (binding as FragmentShortcutAddApplicationBinding).v1.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = (baseEndMargin + extraEndMargin * (1f - fraction)).toInt()
                        layoutParams = this
                    }
                }
            }.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // Clearing the text triggers the TextWatcher's empty branch, which shows sl1
                    // again. keyword and the search results are kept.
                    hideKeyboard()
                    (binding as FragmentShortcutAddApplicationBinding).etSearch.setText("")
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            }).start()
            // sl1 and sl2 are also swapped here, so the full list shows before the TextWatcher
            // runs.
            isSearchActive = false
            (binding as FragmentShortcutAddApplicationBinding).vMask.visibility = View.VISIBLE
            (binding as FragmentShortcutAddApplicationBinding).sl1.visibility = View.VISIBLE
            (binding as FragmentShortcutAddApplicationBinding).sl2.visibility = View.GONE
        }
    }

    /**
     * Clears etSearch's focus and hides the soft keyboard only when the input method is active. It
     * then moves focus to tvCancel so it does not return to the search field.
     */
    private fun hideKeyboard() {
        (binding as FragmentShortcutAddApplicationBinding).etSearch.clearFocus()
        ((binding as FragmentShortcutAddApplicationBinding).etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
            if (it.isActive) {
                it.hideSoftInputFromWindow((binding as FragmentShortcutAddApplicationBinding).etSearch.windowToken, 0)
            }
        }
        (binding as FragmentShortcutAddApplicationBinding).tvCancel.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every (binding as FragmentShortcutAddApplicationBinding) cast in this class depends on this
     * returning that binding type.
     */
    override fun inflateBinding(): ViewBinding {
        return FragmentShortcutAddApplicationBinding.inflate(layoutInflater)
    }

    // kind 0：加载当前页的应用；kind 1：记录两个刷新布局
    private class DelayedFragmentTask(
        private val kind: Int,
        private val target: Any) : Runnable {

        /**
         * Runs on the main thread through View.post. The target is cast back to the fragment, so
         * it must be a ShortcutAddApplicationFragment.
         */
        override fun run() {
            // Any kind other than 0 or 1 throws.
            when (kind) {
                // Loads applicationPage, which is still 1 unless a result has already moved it.
                0 -> {
                    (target as ShortcutAddApplicationFragment).apply {
                        viewModel.loadApplications(
                            applicationPage,
                            pageSize
                        )
                    }
                }
                1 -> {
                    (target as ShortcutAddApplicationFragment).apply {
                        refreshViews = listOf(
                            (binding as FragmentShortcutAddApplicationBinding).sl1,
                            (binding as FragmentShortcutAddApplicationBinding).sl2)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
