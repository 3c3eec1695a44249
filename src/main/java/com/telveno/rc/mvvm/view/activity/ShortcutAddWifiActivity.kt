/*
 * Screen for sending a Wi-Fi name and password to a chosen user. Text watchers store the two
 * fields and restyle the submit button, the divider opens a bottom drawer holding
 * ShortcutAddFriendFragment, and that fragment's callback sets selectedUser and closes the drawer.
 * Tapping firstTextView checks all three inputs and calls viewModel.send, and the outcome comes
 * back through onSendResult or onError. Scroll and overscroll offsets drive the toolbar title
 * fade. Keyboard height from SoftKeyboardHelper, together with focus changes, shifts the spring
 * layout so the focused field stays above the soft keyboard.
 */
package com.telveno.rc.mvvm.view.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.dialog.CancelClickListener
import app.ui.dialog.DismissRunnable
import app.ui.dialog.DismissListener
import shared.app.main.mvvm.contract.ShortcutSendPresenter
import shared.app.main.mvvm.contract.ShortcutSendView
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.utils.SoftKeyboardHelper
import com.melvitix.tools.analytics.Analytics
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityShortcutAddWifiBinding
import com.telveno.rc.databinding.DialogShortcutSuccessBinding
import com.telveno.rc.mvvm.view.fragment.ShortcutAddFriendFragment
import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout
import com.telveno.rc.mvvm.viewmodel.ShortcutSendViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

class ShortcutAddWifiActivity : BaseActivity(), ShortcutSendView {
    /**
     * Both kinds, 0 and 1, do the same thing: they scroll a field that gains focus, and losing
     * focus does nothing. If focus arrives before the keyboard height is known,
     * scrollAboveKeyboard returns early and onKeyboardShown does the scroll later.
     */
    private inner class FocusListener(private val kind: Int, private val activity: ShortcutAddWifiActivity) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            when (kind) {
                0 -> if (hasFocus) {
                    scrollAboveKeyboard(activity, v)
                }
                1 -> if (hasFocus) {
                    scrollAboveKeyboard(activity, v)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Set in init once the ViewModel has this activity attached as its view, and used only in
     * onClick to send.
     */
    private lateinit var viewModel: ShortcutSendPresenter
    private lateinit var friendFragment: ShortcutAddFriendFragment

    /**
     * Only the drawer's onUserSelected sets this, and only imageView clears it; divider opens the
     * drawer only while it is null.
     */
    private var selectedUser: UserBean? = null
    /**
     * The text watchers update these two fields on every edit, so they hold the last text and stay
     * null until the first edit.
     */
    private var wifiName: String? = null
    private var wifiPassword: String? = null

    /**
     * The title fade compares the sum of these two offsets with titleThreshold.
     */
    private var overscrollY = 0f
    private var scrollY = 0f

    private var titleAlpha = 0f
    private var titleThreshold = 0f
    /**
     * Zero means the keyboard is hidden, and scrollAboveKeyboard does nothing then.
     */
    private var keyboardHeight = 0

    /**
     * This cast holds because inflateBinding returns an ActivityShortcutAddWifiBinding.
     */
    private val wifiBinding: ActivityShortcutAddWifiBinding
        get() = binding as ActivityShortcutAddWifiBinding

    override fun inflateBinding(): ViewBinding = ActivityShortcutAddWifiBinding.inflate(layoutInflater)

    override fun initListeners() {
        wifiBinding.tb.separatorView.setOnClickListener(this)
        // Overscrolling the spring layout updates the title and also drops focus and the keyboard
        // from whichever field holds them.
        wifiBinding.sl.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(overscroll: Float) {
                // Only pulling past the bottom (negative overscroll) counts toward the title
                // threshold; pulling past the top resets it to 0.
                overscrollY = if (overscroll < 0) -overscroll else 0f
                updateTitleAlpha()
                if (wifiBinding.etName.isFocused) {
                    wifiBinding.etName.clearFocus()
                    wifiBinding.etName.hideKeyboard()
                } else if (wifiBinding.etPassword.isFocused) {
                    wifiBinding.etPassword.clearFocus()
                    wifiBinding.etPassword.hideKeyboard()
                }
            }
        })
        // Records the vertical scroll so the title fade uses the current position.
        wifiBinding.springScrollView.scrollListeners.add(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            this.scrollY = scrollY.toFloat()
            updateTitleAlpha()
        })
        // Each edit records the text and restyles the submit button.
        wifiBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wifiName = s.toString()
                updateSubmitButton()
            }
        })
        wifiBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wifiPassword = s.toString()
                updateSubmitButton()
            }
        })
        // Drawer events go straight to friendFragment, which is lateinit and assigned in init, so
        // these callbacks must not fire before init has run.
        wifiBinding.bottomDrawerLayout.setOnEventListener(object : BottomDrawerLayout.OnEventListener {
            override fun onSlide(progress: Float) {
                friendFragment.onSlide()
            }
            override fun onOpened() {
                friendFragment.onOpened()
            }
            override fun onDragStart() {
                friendFragment.isDragging = true
            }
            override fun onDragEnd() {
                friendFragment.isSettling = true
            }
            override fun onClosed() {
                friendFragment.onClosed()
            }
            override fun getScrollableViews(): MutableList<View> = friendFragment.scrollableViews
        })
        wifiBinding.imageView.setOnClickListener(this)
        wifiBinding.divider.setOnClickListener(this)
        wifiBinding.firstTextView.setOnClickListener(this)
        wifiBinding.etName.onFocusChangeListener = FocusListener(0, this)
        wifiBinding.etPassword.onFocusChangeListener = FocusListener(1, this)
        // The shown keyboard's height is stored first, because scrollAboveKeyboard reads it; then
        // whichever field has focus is lifted.
        SoftKeyboardHelper(this, wifiBinding.root).setListener(object : SoftKeyboardHelper.Listener {
            override fun onKeyboardShown(height: Int) {
                keyboardHeight = height
                val target = if (wifiBinding.etName.isFocused) {
                    wifiBinding.etName
                } else if (wifiBinding.etPassword.isFocused) {
                    wifiBinding.etPassword
                } else {
                    null
                }
                scrollAboveKeyboard(this@ShortcutAddWifiActivity, target)
            }

            override fun onKeyboardHidden() {
                // Clearing the height and the translation puts the layout back where it was.
                keyboardHeight = 0
                wifiBinding.sl.animate().translationY(0f).start()
            }
        })
    }

    override fun init() {
        setImmersive(true)
        wifiBinding.fl.setPadding(0, getStatusBarHeight(), 0, 0)
        wifiBinding.tb.titleText.text = "连接Wi-Fi"
        wifiBinding.tb.titleText.alpha = 0f
        // With density 3 the threshold is 156 px, so the title shows once scroll plus overscroll
        // passes 156.
        titleThreshold = 52 * resources.displayMetrics.density
        wifiBinding.bottomDrawerLayout.topMargin = getStatusBarHeight() + 44 * resources.displayMetrics.density
        friendFragment = ShortcutAddFriendFragment()
        // Choosing a user closes the drawer and refreshes the user row and the submit button.
        friendFragment.listener = object : ShortcutAddFriendFragment.OnUserSelectedListener {
            override fun onUserSelected(user: UserBean) {
                wifiBinding.bottomDrawerLayout.close()
                selectedUser = user
                updateUserInfo()
            }

            override fun onCancel() {
                wifiBinding.bottomDrawerLayout.close()
            }
        }
        // The activity is attached as the view before it is used as a presenter, so send results
        // have a view to reach.
        val model = ViewModelProvider(this).get(ShortcutSendViewModel::class.java)
        model.attachView(this)
        viewModel = model as ShortcutSendPresenter
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // closed.
        if (wifiBinding.bottomDrawerLayout.isOpen) {
            wifiBinding.bottomDrawerLayout.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.separatorView -> finish()
            // The picker opens only while no user is chosen; imageView has to clear the user
            // first.
            R.id.divider -> if (selectedUser == null) {
                // The fragment is added to the drawer body only once, and later openings reuse it.
                if (!friendFragment.isAdded) {
                    supportFragmentManager.beginTransaction().add(wifiBinding.bottomDrawerLayout.bodyId, friendFragment).commit()
                }
                wifiBinding.bottomDrawerLayout.open()
            }
            R.id.imageView -> if (selectedUser != null) {
                selectedUser = null
                updateUserInfo()
            }
            R.id.firstTextView -> {
                val user = selectedUser
                // The user's id must also be non-null, in addition to the checks in
                // updateSubmitButton.
                val userId = user?.id
                val name = wifiName
                val password = wifiPassword
                // The button's background only shows readiness and does not block clicks, so this
                // check is the one that decides whether to send: a non-empty name, a password of
                // at least 8 characters and a user with an id.
                if (user != null && userId != null && name != null && password != null && name.isNotEmpty() && password.length >= 8) {
                    viewModel.send(userId, name, password)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.track("ShortcutAddWiFi_view")
    }

    /**
     * A code of 0 counts as success and shows a dialog; any other code shows the message the bean
     * carries.
     */
    override fun onSendResult(bean: Bean<Any>) {
        if (bean.code == 0) {
            val successBinding = DialogShortcutSuccessBinding.inflate(layoutInflater)
            successBinding.tv.text = "发送成功"
            val confirmDialog = ConfirmDialog(this, successBinding.root, Gravity.CENTER)
            confirmDialog.setCancelable(true, false)
            confirmDialog.setCanceledOnTouchOutside(true)
            confirmDialog.setOnDismissListener(DismissListener(this))
            confirmDialog.create()
            successBinding.root.setOnClickListener(CancelClickListener(confirmDialog))
            // The success dialog closes itself after 2 seconds unless it is tapped first, and
            // DismissListener runs on either dismissal.
            successBinding.root.postDelayed(DismissRunnable(confirmDialog), 2000)
            confirmDialog.show()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    /**
     * A failed send shows a toast, as does a nonzero result code.
     */
    override fun onError(throwable: Throwable) {
        ToastUtil.show("发送失败")
    }

    private fun updateSubmitButton() {
        // A null password becomes the text "null", which is 4 characters, so it still fails the
        // 8-character check.
        wifiBinding.firstTextView.setBackgroundResource(if (selectedUser != null && !wifiName.isNullOrEmpty() && wifiPassword.toString().length >= 8) {
            R.drawable.bg_shape_20
        } else {
            R.drawable.bg_shape_3
        })
    }

    private fun updateUserInfo() {
        val user = selectedUser
        if (user == null) {
            wifiBinding.tvUserName.text = ""
            wifiBinding.tvUserPhone.text = ""
            wifiBinding.gUser1.visibility = View.VISIBLE
            wifiBinding.gUser2.visibility = View.GONE
        } else {
            wifiBinding.tvUserName.text = user.getName()
            val phone = user.phone
            // Splits the number into groups of 3, 4 and the rest
            wifiBinding.tvUserPhone.text = phone?.let {
                // The second insert index is 8 because the first space has moved the text along by
                // one. For example, 13812345678 becomes 138 1234 5678, 12345 becomes 123 45, and a
                // 7-digit number gets only one space.
                val builder = StringBuilder(it)
                if (it.length > 3) {
                    builder.insert(3, " ")
                    if (it.length > 7) {
                        builder.insert(8, " ")
                    }
                }
                builder.toString()
            }
            wifiBinding.gUser1.visibility = View.GONE
            wifiBinding.gUser2.visibility = View.VISIBLE
        }
        updateSubmitButton()
    }

    private fun updateTitleAlpha() {
        // The alpha is either 0 or 1, and an animation starts only when the target changes, so
        // repeated scroll events do not restart it.
        val target = if (overscrollY + scrollY > titleThreshold) 1f else 0f
        if (titleAlpha != target) {
            titleAlpha = target
            wifiBinding.tb.titleText.animate().alpha(titleAlpha).start()
        }
    }

    // Returns -1 when the system dimension is not available
    private fun getStatusBarHeight(): Int {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1
    }

    /**
     * The keyboard is hidden only while the input method manager reports itself active, using this
     * view's window token.
     */
    private fun View.hideKeyboard() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private companion object {
        // Moves the content up so the focused field stays above the soft keyboard
        fun scrollAboveKeyboard(activity: ShortcutAddWifiActivity, view: View?) {
            if (activity.keyboardHeight <= 0 || view == null) {
                return
            }
            val viewLocation = IntArray(2)
            view.getLocationOnScreen(viewLocation)
            // Subtracting the current translation gives the field's bottom as if the layout had
            // not moved, so repeated calls do not stack their shifts.
            val viewBottom = viewLocation[1] - activity.wifiBinding.sl.translationY + view.height
            // The offset is the keyboard height minus the space below the field. For example, with
            // a 2000 px root, a bottom at 1500 and an 800 px keyboard, the offset is 300 and the
            // layout moves up 300; with a 400 px keyboard the offset is -100, so the translation
            // is 0.
            val offset = activity.keyboardHeight - (activity.wifiBinding.root.height - viewBottom)
            activity.wifiBinding.sl.animate()
                .translationY(if (offset > 0) -offset else 0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }
}
