/*
 * Screen for composing a message to a chosen contact. The user picks a UserBean from a bottom
 * drawer hosting ShortcutAddFriendFragment and fills two text fields. Tapping the send view passes
 * the user id and both texts to ShortcutSendPresenter.sendMessage, and the result comes back
 * through onSendResult or onError. The text watchers and the drawer selection all write the shared
 * fields phoneText, nameInput and selectedUser, which both updateSendButton and the send click
 * read. Scroll and overscroll positions together fade the toolbar title, and the keyboard height
 * reported by SoftKeyboardHelper shifts the spring layout so the focused field stays visible.
 */
package com.telveno.rc.mvvm.view.activity

import shared.app.main.mvvm.contract.ShortcutSendPresenter
import shared.app.main.mvvm.contract.ShortcutSendView
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.utils.SoftKeyboardHelper
import com.melvitix.tools.analytics.Analytics
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityShortcutAddMessageBinding
import com.telveno.rc.databinding.DialogShortcutSuccessBinding
import com.telveno.rc.mvvm.view.fragment.ShortcutAddFriendFragment
import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout
import com.telveno.rc.mvvm.viewmodel.ShortcutSendViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

class ShortcutAddMessageActivity : BaseActivity(), ShortcutSendView {

    /**
     * Magnitude of the latest negative out-of-bounds dy reported by the spring layout, or zero
     * otherwise; updateTitleAlpha adds it to scrollY.
     */
    private var topOverscroll = 0f
    private var scrollY = 0f
    /**
     * Latest text of etPhone and etText, rewritten on every keystroke; they stay null until the
     * first edit, and the readiness checks treat null the same as empty.
     */
    private var phoneText: String? = null
    private var nameInput: String? = null
    private var selectedUser: UserBean? = null

    private lateinit var viewModel: ShortcutSendPresenter
    private lateinit var friendFragment: ShortcutAddFriendFragment

    /**
     * Last alpha target given to the title animation, so a new animation starts only when the
     * state flips between 0 and 1, not on every scroll event.
     */
    private var titleAlpha: Float = 0f
    private var titleThreshold: Float = 0f

    /**
     * Keyboard height in pixels; 0 means hidden and makes adjustForKeyboard return without moving
     * anything.
     */
    private var keyboardHeight = 0

    // 基类持有的绑定对象，转换为本页面的绑定类型
    override fun getBinding() = super.getBinding() as ActivityShortcutAddMessageBinding

    override fun inflateBinding(): ViewBinding {
        return ActivityShortcutAddMessageBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        //回退
        binding.tb.separatorView.setOnClickListener(this)

        //上下拉拉动时
        binding.sl.setOnOutOfBoundsListener(SpringLayout.OnOutOfBoundsListener { dy -> // 负值：底部回弹
            topOverscroll = if (dy < 0) -dy else 0f
            updateTitleAlpha()
            // 下滑拉动时：如果有输入框聚焦且键盘显示，则隐藏键盘
            if (binding.etPhone.isFocused) {
                binding.etPhone.clearFocus()
                val manager = binding.etPhone.context.getSystemService("input_method") as InputMethodManager
                if (manager.isActive) {
                    manager.hideSoftInputFromWindow(binding.etPhone.windowToken, 0)
                }
            } else if (binding.etText.isFocused) {
                binding.etText.clearFocus()
                val manager = binding.etText.context.getSystemService("input_method") as InputMethodManager
                if (manager.isActive) {
                    manager.hideSoftInputFromWindow(binding.etText.windowToken, 0)
                }
            }
        })

        // 滚动监听
        binding.springScrollView.scrollListeners.add(NestedScrollView.OnScrollChangeListener { _, _, y: Int, _, _ ->
            scrollY = y.toFloat()
            updateTitleAlpha()
        })

        // 监听输入框文本变化
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneText = s.toString()
                updateSendButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nameInput = s.toString()
                updateSendButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 抽屉事件
        binding.bottomDrawerLayout.setOnEventListener(object : BottomDrawerLayout.OnEventListener {
            // Drawer events are forwarded to friendFragment, a lateinit created in init(); a
            // drawer event arriving before init() runs would throw
            // UninitializedPropertyAccessException.
            override fun onOpened() {
                friendFragment.onOpened()
            }

            override fun onClosed() {
                friendFragment.onClosed()
            }

            override fun onSlide(slideOffset: Float) {
                friendFragment.onSlide()
            }

            override fun getScrollableViews(): List<View> {
                return friendFragment.scrollableViews
            }

            override fun onDragStart() {
                friendFragment.isDragging = true
            }

            override fun onDragEnd() {
                friendFragment.isSettling = true
            }
        })

        //清除已选联系人 / 打开联系人选择
        binding.imageView.setOnClickListener(this)
        binding.divider.setOnClickListener(this)

        //发送
        binding.firstTextView.setOnClickListener(this)

        //监听聚焦
        binding.etPhone.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) adjustForKeyboard(view)
            }
        binding.etText.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) adjustForKeyboard(view)
            }

        // Keyboard show and hide callbacks drive keyboardHeight, which the focus listeners above
        // depend on.
        val helper = SoftKeyboardHelper(this, binding.root)
        helper.setListener(object : SoftKeyboardHelper.Listener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                this@ShortcutAddMessageActivity.keyboardHeight = keyboardHeight
                // 如果当前有聚焦的输入框，重新调整位置
                val focusedView: EditText? = when {
                    binding.etPhone.isFocused -> binding.etPhone
                    binding.etText.isFocused -> binding.etText
                    else -> null
                }
                // Covers focus that arrived before the keyboard did: that earlier
                // adjustForKeyboard call returned early because keyboardHeight was still 0.
                adjustForKeyboard(focusedView)
            }

            override fun onKeyboardHidden() {
                this@ShortcutAddMessageActivity.keyboardHeight = 0
                // With no keyboard, the spring layout slides back to its resting position.
                binding.sl.animate().translationY(0f).start()
            }
        })
    }

    override fun init() {
        setImmersive(true)

        //状态栏高度
        binding.fl.setPadding(
            0,
            resources.getIdentifier("status_bar_height", "dimen", "android")
                .takeIf { it > 0 }
                ?.let { resources.getDimensionPixelSize(it) } ?: -1,
            0,
            0)
        binding.tb.titleText.apply {
            text = "发短信"
            // 默认透明
            alpha = 0f
        }
        // Title fade threshold of 52dp in pixels; at density 3 this is 156px.
        titleThreshold = 52f * resources.displayMetrics.density
        // Places the drawer below the status bar plus a 44dp bar; for example, a 72px status bar
        // at density 3 gives 72 + 132 = 204px.
        binding.bottomDrawerLayout.topMargin = (resources.getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let { resources.getDimensionPixelSize(it).toFloat() } ?: -1f) + 44f * resources.displayMetrics.density

        // 初始化好友抽屉片段
        friendFragment = ShortcutAddFriendFragment()
        friendFragment.listener = object : ShortcutAddFriendFragment.OnUserSelectedListener {
            override fun onUserSelected(user: UserBean) {
                binding.bottomDrawerLayout.close()
                selectedUser = user
                refreshUserCard()
            }

            override fun onCancel() {
                binding.bottomDrawerLayout.close()
            }
        }

        // The ViewModel is scoped to this activity and gets the activity attached as its view, so
        // sendMessage results return through onSendResult and onError.
        viewModel = ViewModelProvider(this).get(ShortcutSendViewModel::class.java).apply {
            attachView(this@ShortcutAddMessageActivity)
        } as ShortcutSendPresenter
    }

    private fun updateTitleAlpha() {
        // 将上拉中的过度滚动与纵向滚动合并驱动标题透明度
        val effectiveScroll = scrollY + topOverscroll
        if (effectiveScroll > titleThreshold) {
            if (titleAlpha != 1f) {
                titleAlpha = 1f
                binding.tb.titleText.animate().alpha(titleAlpha).start()
            }
        } else {
            if (titleAlpha != 0f) {
                titleAlpha = 0f
                binding.tb.titleText.animate().alpha(titleAlpha).start()
            }
        }
    }

    private fun adjustForKeyboard(focused: View?) {
        if (keyboardHeight <= 0 || focused == null) return
        val location = IntArray(2)
        focused.getLocationOnScreen(location)
        // 输入框底部位置（屏幕坐标，去除当前平移量）
        val rowBottom = location[1] - binding.sl.translationY + focused.height

        // 输入框底部到根布局底部的距离
        val distanceToKeyboard = binding.root.height - rowBottom

        // 需要上移的距离
        val offset = (keyboardHeight - distanceToKeyboard).toFloat()
        if (offset > 0) {
            binding.sl.animate().translationY(-offset).setInterpolator(DecelerateInterpolator()).start()
        } else {
            binding.sl.animate().translationY(0f).setInterpolator(DecelerateInterpolator()).start()
        }
    }

    private fun updateSendButton() {
        val tv: TextView = binding.firstTextView
        // Only the background changes and the view stays clickable, so onClick repeats the same
        // three checks before sending.
        val ready = selectedUser != null && !phoneText.isNullOrEmpty() && !nameInput.isNullOrEmpty()
        tv.setBackgroundResource(if (ready) R.drawable.bg_shape_20 else R.drawable.bg_shape_3)
    }

    private fun refreshUserCard() {
        // 若已选中用户：显示第二个布局，否则显示第一个布局
        if (selectedUser != null) {
            binding.tvUserName.text = selectedUser?.getName()
            // Inserts spaces after the third and seventh digits: "13812345678" becomes "138
            // 12345678" and then, inserting at index 8 of the lengthened string, "138 1234 5678".
            // A 5-digit number gets only the first space.
            binding.tvUserPhone.text = selectedUser?.phone?.let { phone ->
                buildString {
                    append(phone)
                    if (phone.length > 3) insert(3, " ")
                    if (phone.length > 7) insert(8, " ")
                }
            }
            // gUser1 and gUser2 are toggled opposite each other, so exactly one is visible after
            // each refresh.
            binding.gUser1.visibility = View.GONE
            binding.gUser2.visibility = View.VISIBLE
        } else {
            binding.tvUserName.text = ""
            binding.tvUserPhone.text = ""
            binding.gUser1.visibility = View.VISIBLE
            binding.gUser2.visibility = View.GONE
        }
        // Selecting or clearing a user changes readiness just like a text edit does.
        updateSendButton()
    }

    override fun onBackPressed() {
        // 抽屉打开时先关闭抽屉
        if (binding.bottomDrawerLayout.isOpen) {
            // The back press is consumed by closing the drawer and does not leave the screen.
            binding.bottomDrawerLayout.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.separatorView -> {
                finish()
            }

            R.id.first_text_view -> {
                // 发送按钮：仅在可发送时执行发送
                val userId = selectedUser?.id
                val phone = phoneText
                val name = nameInput
                if (userId != null && !phone.isNullOrEmpty() && !name.isNullOrEmpty()) {
                    viewModel.sendMessage(userId, phone, name)
                }
            }

            R.id.divider -> {
                // 只有未选择用户时才显示抽屉选择
                if (selectedUser == null) {
                    // The fragment is added to the drawer body only the first time; adding the
                    // same instance again would make the fragment manager throw. Later opens reuse
                    // it.
                    if (!friendFragment.isAdded) {
                        supportFragmentManager.beginTransaction()
                            .add(binding.bottomDrawerLayout.bodyId, friendFragment)
                            .commit()
                    }
                    // The transaction is committed asynchronously, so the drawer may start opening
                    // before the fragment's view exists.
                    binding.bottomDrawerLayout.open()
                }
            }

            R.id.image_view -> {
                // 删除已选择的联系人并返回输入界面
                if (selectedUser != null) {
                    // Clearing the selection restores the empty card and greys out the send button
                    // via refreshUserCard.
                    selectedUser = null
                    refreshUserCard()
                }
            }
        }
    }

    // 统计
    override fun onStart() {
        super.onStart()
        // Fires on every start, including returning to this screen from the background.
        Analytics.track("ShortcutAddMessage_view")
    }

    override fun onError(throwable: Throwable) = ToastUtil.show("发送失败")
    override fun onSendResult(data: Bean<Any>) {
        // Code 0 means success; a success dialog is shown, and any dismissal of it closes the
        // activity.
        if (data.code == 0) {
            val successBinding = DialogShortcutSuccessBinding.inflate(layoutInflater)
            successBinding.tv.text = "发送成功"
            ConfirmDialog(this, successBinding.root, Gravity.CENTER).apply {
                this.setCancelable(true, false)
                this.setCanceledOnTouchOutside(true)
                // Tap, outside touch, back or the timer all dismiss the dialog, and every
                // dismissal finishes the activity.
                this.setOnDismissListener {
                    this@ShortcutAddMessageActivity.finish()
                }
                this.create()
            }.also { dialog ->
                successBinding.root.setOnClickListener { v: View? ->
                    dialog.cancel()
                }
                // Auto-cancel after 2000ms, so the screen closes even without user input.
                successBinding.root.postDelayed({
                    dialog.cancel()
                }, 2000)
                dialog.show()
            }
        } else {
            // For a non-zero code, the message from the response is shown as is.
            ToastUtil.show(data.message)
        }
    }
}
