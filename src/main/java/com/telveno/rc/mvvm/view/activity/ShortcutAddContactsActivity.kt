/*
 * Builds a shortcut message from one chosen friend and a list of typed contacts, then sends it
 * through the presenter. The RecyclerView holds a fixed header item first, a fixed "more" item
 * last, and the contact items between them. A bottom drawer hosts two fragments: the friend picker
 * (index 0) and the contact form (index 1). Each fragment reports back through its listener, which
 * updates selectedUser or inserts a ContactItem. The adapter's data listener then refreshes the
 * "more" label and the send button background. initListeners dereferences adapter and the
 * fragments, so it depends on init having run first.
 */
package com.telveno.rc.mvvm.view.activity

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvitix.tools.utils.ToastUtil
import shared.app.main.mvvm.contract.ShortcutSendPresenter
import shared.app.main.mvvm.contract.ShortcutSendView
import app.client.core.mvvm.view.adapter.item.ContactItem
import app.client.core.mvvm.view.adapter.item.HeaderItem
import app.client.core.mvvm.view.adapter.item.MoreItem
import app.ui.dialog.DismissListener
import app.ui.dialog.CancelClickListener
import app.ui.dialog.DismissRunnable
import app.client.core.mvvm.view.fragment.ClearFocusRunnable
import com.melvitix.tools.analytics.Analytics
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.utils.EnableViewRunnable
import com.melvitix.tools.utils.FragmentSwitcher
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityShortcutAddContactsBinding
import com.telveno.rc.databinding.DialogShortcutSuccessBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.adapter.ShortcutAddContactsAdapter
import com.telveno.rc.mvvm.view.fragment.ShortcutAddContactsFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutAddFriendFragment
import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout
import com.telveno.rc.mvvm.viewmodel.ShortcutSendViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.bean.Bean

class ShortcutAddContactsActivity : BaseActivity(), ShortcutSendView {

    /**
     * 顶部过滚动的距离
     */
    private var overscrollTop = 0f

    /**
     * 列表滚动
     */
    private var scrollOffset = 0f

    /**
     * Last alpha target given to the title animation, always 0 or 1, kept so the same animation is
     * not restarted on every scroll event.
     */
    private var titleAlpha = 0f

    /**
     * Pixel distance, 52dp converted in init, that overscroll plus list scroll must exceed before
     * the title shows; at density 3 this is 156px.
     */
    private var scrollThreshold = 0f

    /**
     * 已选好友
     */
    private var selectedUser: UserBean? = null

    /**
     * Always the first adapter item; its data mirrors selectedUser through refreshHeader.
     */
    private lateinit var headViewHolder: HeaderItem

    /**
     * Always the last adapter item; contacts are inserted just before it, and its label is set by
     * updateMoreButton.
     */
    private lateinit var moreViewHolder: MoreItem

    private lateinit var adapter: ShortcutAddContactsAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Index 0 is friendFragment and index 1 is contactsFragment, following the list order built in
     * init.
     */
    private lateinit var fragmentUtil: FragmentSwitcher

    private lateinit var friendFragment: ShortcutAddFriendFragment

    private lateinit var contactsFragment: ShortcutAddContactsFragment

    /**
     * Assigned in init from ViewModelProvider, after which this activity is attached to receive
     * onSendResult and onError.
     */
    private lateinit var viewModel: ShortcutSendPresenter

    override fun inflateBinding() = ActivityShortcutAddContactsBinding.inflate(layoutInflater)

    override fun getBinding() = super.getBinding() as ActivityShortcutAddContactsBinding

    override fun initListeners() {
        binding.titleBinding.separatorView.setOnClickListener(this)
        // Only a negative offset counts as pull distance and is stored as positive, so an offset
        // of -30 gives 30; any positive offset resets it to 0.
        binding.springLayout.setOnOutOfBoundsListener { offset ->
            overscrollTop = if (offset < 0) -offset else 0f
            updateTitleAlpha()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While the header is visible, the offset is minus its top, so a top of -40 gives
                // 40. Once the header has scrolled away, the offset is forced past the threshold.
                // A position of -1 (no visible items) gives 0.
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                scrollOffset = if (firstVisibleItemPosition == 0) {
                    linearLayoutManager.findViewByPosition(firstVisibleItemPosition)?.let { -it.top.toFloat() } ?: 0f
                } else if (firstVisibleItemPosition > 0) {
                    // 首项已滚出屏幕，直接超过阈值
                    1f + scrollThreshold
                } else 0f
                updateTitleAlpha()
            }
        })
        binding.bottomDrawerLayout.setOnEventListener(object : BottomDrawerLayout.OnEventListener {

            override fun getScrollableViews(): List<View>? {
                // Only the friend picker hands its scrollable views to the drawer; the contact
                // form returns null.
                return when (fragmentUtil.currentIndex) {
                    0 -> friendFragment.scrollableViews
                    else -> null
                }
            }

            // The name field is focused and the keyboard shown only on the first open after a
            // close. isFocused is set true either way, and only onClosed resets it.
            override fun onOpened() {
                friendFragment.onOpened()
                contactsFragment.also { fragment ->
                    if (fragment.isAttached && !fragment.isFocused) {
                        fragment.focusedEditText = fragment.binding.etName
                        fragment.binding.etName.run { (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).also { inputMethodManager ->
                            requestFocus()
                            inputMethodManager.showSoftInput(this, 0)
                        }}
                    }
                    fragment.isFocused = true
                }
            }

            // Disables the contact form and, if it is visible, clears its focus after a 500ms
            // delay via ClearFocusRunnable.
            override fun onDragEnd() {
                friendFragment.isSettling = true
                contactsFragment.also { fragment ->
                    fragment.isEnabled = false
                    if (fragment.isVisible) fragment.binding.root.postDelayed(ClearFocusRunnable(fragment), 500)
                }
            }

            // Called on every slide step, so the keyboard is hidden as soon as the drawer moves.
            override fun onSlide(offset: Float) {
                friendFragment.onSlide()
                contactsFragment.also { fragment ->
                    if (fragment.isVisible) fragment.clearFocusAndHideKeyboard()
                }
            }

            // Resetting isFocused lets the next onOpened focus the name field again; both inputs
            // are emptied only when the form is visible.
            override fun onClosed() {
                friendFragment.onClosed()
                contactsFragment.also { fragment ->
                    fragment.isFocused = false
                    if (fragment.isVisible) {
                        fragment.binding.etName.setText("")
                        fragment.binding.etPhone.setText("")
                    }
                }
            }

            override fun onDragStart() {
                friendFragment.isDragging = true
                contactsFragment.isEnabled = true
            }
        })
        binding.button.setOnClickListener(this)
        adapter.clickListener = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, viewHolder: BaseBindingItem<*, *>) {
                // Cancel clears the selection only when a friend is chosen, and plus opens the
                // friend picker only when none is chosen, so each button acts in just one state.
                if (viewHolder is HeaderItem) {
                    when (view.id) {
                        R.id.cardViewCancel -> if (selectedUser != null) {
                            selectedUser = null
                            refreshHeader()
                        }
                        R.id.cardViewPlus -> if (selectedUser == null) {
                            fragmentUtil.showFragment(0)
                            binding.bottomDrawerLayout.open()
                        }
                    }
                } else if (viewHolder is ContactItem) {
                    // With items [header, c1, c2, more], tapping c1 at position 1 removes it and
                    // rebinds positions 1 to 2 so the shifted items pick up new positions.
                    // onItemRemoved then refreshes the "more" label.
                    val position = viewHolder.position
                    adapter.dataListener?.onItemChanged(position, adapter.items[position])
                    adapter.items.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
                    adapter.dataListener?.onItemRemoved(position)
                } else if (viewHolder is MoreItem) {
                    fragmentUtil.showFragment(1)
                    binding.bottomDrawerLayout.open()
                }
            }
        }
        // Only add and onItemRemoved do work, and both call updateMoreButton; the other callbacks
        // are empty.
        adapter.dataListener = object : BaseRichRecyclerViewAdapter.DataChangeListener<BaseBindingItem<*, *>> {
            override fun onCleared() {
            }

            override fun add(position: Int, data: BaseBindingItem<*, *>) {
                updateMoreButton()
            }

            override fun onReplaced(lists: List<BaseBindingItem<*, *>>) {
            }

            override fun onItemChanged(position: Int, data: BaseBindingItem<*, *>) {
            }

            override fun onRangeInserted(range: Int, lists: List<BaseBindingItem<*, *>>) {
            }

            override fun onBeforeClear(lists: List<BaseBindingItem<*, *>>) {
            }

            override fun onItemRemoved(position: Int) {
                updateMoreButton()
            }
        }
    }

    override fun init() {
        setImmersive(true)
        binding.frameLayout.run {
            // Pads the top by the system status bar height read from the platform dimen resource,
            // because the activity is set to immersive.
            val statusBarId = this@ShortcutAddContactsActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarId > 0) this@ShortcutAddContactsActivity.resources.getDimensionPixelSize(statusBarId) else -1
            setPadding(0, statusBarHeight, 0, 0)
        }
        binding.titleBinding.titleText.run {
            text = "保存联系人"
            alpha = 0f
        }
        // 52dp expressed in pixels for the current screen density.
        scrollThreshold = 52f * resources.displayMetrics.density
        binding.bottomDrawerLayout.run {
            val statusBarId = this@ShortcutAddContactsActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarId > 0) this@ShortcutAddContactsActivity.resources.getDimensionPixelSize(statusBarId) else -1
            // Places the drawer's top edge the status bar height plus 44dp below the screen top.
            topMargin = statusBarHeight + 44 * this@ShortcutAddContactsActivity.resources.displayMetrics.density
        }
        friendFragment = ShortcutAddFriendFragment()
        contactsFragment = ShortcutAddContactsFragment()
        friendFragment.listener = object : ShortcutAddFriendFragment.OnUserSelectedListener {

            override fun onUserSelected(bean: UserBean) {
                binding.bottomDrawerLayout.close()
                selectedUser = bean
                refreshHeader()
            }

            override fun onCancel() {
                binding.bottomDrawerLayout.close()
            }
        }
        contactsFragment.listener = object : ShortcutAddContactsFragment.ContactsListener {

            // Inserts before the trailing "more" item: with [header, c1, more], itemCount 3 gives
            // position 2. The drawer stays open so further contacts can be entered, and the list
            // scrolls to the last item.
            override fun onSubmit(name: String, phone: String) {
                val size = adapter.itemCount
                val position = size - 1
                val contacts = ShortcutBean.Contacts().apply {
                    this.name = name
                    this.phone = phone
                }
                val contactItem = ContactItem(contacts)
                adapter.items.add(position, contactItem)
                adapter.notifyItemInserted(position)
                adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
                adapter.dataListener?.add(position, contactItem)

                linearLayoutManager.scrollToPosition(adapter.itemCount - 1)
            }

            override fun onCancel() {
                binding.bottomDrawerLayout.close()
            }
        }
        val fragments = arrayListOf<BaseFragment<*>>(friendFragment, contactsFragment)
        // The fragment order here sets the indices passed to showFragment and read via
        // currentIndex.
        fragmentUtil = FragmentSwitcher(supportFragmentManager, fragments, binding.bottomDrawerLayout.bodyId)

        adapter = ShortcutAddContactsAdapter(this)
        linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.run {
            layoutManager = linearLayoutManager
            adapter = this@ShortcutAddContactsActivity.adapter
        }
        // The header starts with no user and is added before the "more" item, so at first the list
        // has exactly two items.
        headViewHolder = HeaderItem(null)
        moreViewHolder = MoreItem("添加联系人")
        adapter.addItem(headViewHolder)
        adapter.addItem(moreViewHolder)

        viewModel = ViewModelProvider(this).get(ShortcutSendViewModel::class.java).also { it.attachView(this) }
    }

    private fun updateTitleAlpha() {
        // The title fades in once pull-up plus list scroll exceed 52dp, and the alpha check
        // avoids restarting the animation on every scroll event.
        when (overscrollTop + scrollOffset > scrollThreshold) {
            true -> if (titleAlpha != 1f) {
                titleAlpha = 1f
                binding.titleBinding.titleText.animate().alpha(titleAlpha).start()
            }
            else -> if (titleAlpha != 0f) {
                titleAlpha = 0f
                binding.titleBinding.titleText.animate().alpha(titleAlpha).start()
            }
        }
    }

    /**
     * Pushes the current selection into the header, then recomputes the button background, which
     * depends on selectedUser.
     */
    private fun refreshHeader() {
        headViewHolder.data = selectedUser
        headViewHolder.refresh()
        updateMoreButton()
    }

    override fun onBackPressed() {
        when {
            // Back closes an open drawer first and only leaves the screen when the drawer is
            // closed.
            binding.bottomDrawerLayout.isOpen -> binding.bottomDrawerLayout.close()
            else -> super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.separatorView -> finish()
            R.id.button -> {
                // Sends only when a friend with a non-null id is selected and at least one
                // ContactItem exists. The button is then disabled and re-enabled one second later
                // by EnableViewRunnable, blocking repeat taps.
                val destinationId = selectedUser?.id
                if (destinationId != null) {
                    val list = adapter.items.mapNotNull { item -> if (item is ContactItem) item.data else null }
                    if (list.isNotEmpty()) {
                        view.run {
                            viewModel.send(destinationId, list)
                            postDelayed(EnableViewRunnable(this), 1000)
                            isEnabled = false
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.track("ShortcutAddContacts_view")
    }

    private fun updateMoreButton() {
        // More than two items means at least one contact sits between the header and "more"; for
        // example, 3 items switches the label to "添加更多联系人". The highlighted background is used
        // only when a friend is also selected.
        val isOne = adapter.itemCount > 2
        moreViewHolder.data = if (isOne) "添加更多联系人" else "添加联系人"
        moreViewHolder.refresh()
        binding.button.setBackgroundResource(if (selectedUser != null) {
            if (isOne) R.drawable.bg_shape_20 else R.drawable.bg_shape_3
        } else R.drawable.bg_shape_3)
    }

    /**
     * A code of 0 shows a success dialog that can be dismissed by tapping its content or outside
     * it, and closes on its own after 2 seconds. This activity is passed to its dismiss listener.
     * Any other code shows the server message as a toast.
     */
    override fun onSendResult(bean: Bean<Any>) {
        if (bean.code == 0) {
            val binding = DialogShortcutSuccessBinding.inflate(layoutInflater)
            binding.tv.text = "发送成功"
            ConfirmDialog(this, binding.root, Gravity.CENTER).also { dialog ->
                dialog.setCancelable(true, false)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setOnDismissListener(DismissListener(this))
                dialog.create()
                binding.root.setOnClickListener(CancelClickListener(dialog))
                binding.root.postDelayed(DismissRunnable(dialog), 2000)
                dialog.show()
            }
        } else ToastUtil.show(bean.message)
    }

    /**
     * Any thrown error shows the same generic failure toast; the throwable itself is not used.
     */
    override fun onError(e: Throwable) {
        ToastUtil.show("发送失败")
    }
}
