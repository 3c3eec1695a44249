/*
 * Collects a feedback message and an 11-character phone number, enables submit only when both look
 * usable, and passes them to a SystemFeedbackViewModel that reports back through onFeedbackResult.
 * init wires the view model, prefills the phone from AppState.userLiveData and focuses the message
 * box after 200 ms, while initListeners wires text watchers, clicks and keyboard handling.
 * keyboardHeight is shared state: keyboard-shown events and focus changes both call
 * moveInputAboveKeyboard, which shifts the scroll container sl up just enough to clear the
 * keyboard, and keyboard-hidden returns it to INITIAL_OFFSET. A click on linearLayout opens a
 * customer-service chat through App.wxApi.
 */
package com.telveno.rc.mvvm.view.activity

import lib.app.main.mvvm.contract.FeedbackSubmitter
import lib.app.main.mvvm.contract.FeedbackResultCallback
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.SoftKeyboardHelper
import com.melvitix.tools.utils.ToastHolder
import com.melvitix.tools.analytics.Analytics
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.app.App
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityFeedbackBinding
import com.telveno.rc.mvvm.view.widget.PhoneEditText
import com.telveno.rc.mvvm.viewmodel.SystemFeedbackViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

class FeedbackActivity : BaseActivity(), FeedbackResultCallback {

    /**
     * Assigned in init after attachView; the submit click calls it, so it must be set before
     * tvSubmit can be clicked.
     */
    private lateinit var viewModel: FeedbackSubmitter
    /**
     * Set only when userLiveData emits code 0; its phone prefills pet.
     */
    private var user: UserBean? = null
    /**
     * Pixel height reported by SoftKeyboardHelper, 0 while hidden; moveInputAboveKeyboard does
     * nothing while this is 0, so focus changes before the keyboard appears leave the layout in
     * place.
     */
    private var keyboardHeight: Int = 0

    /**
     * Renames the JVM getter so it does not clash with the inherited getBinding() it casts; the
     * cast runs on every access.
     */
    @get:JvmName("getFeedbackBinding")
    private val binding: ActivityFeedbackBinding
        get() = getBinding() as ActivityFeedbackBinding

    /**
     * The binding property casts getBinding() to the type created here, so the two must stay the
     * same type.
     */
    override fun inflateBinding(): ViewBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding.titleBar.separatorView.setOnClickListener(this)
        binding.linearLayout.setOnClickListener(this)
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // The counter shows length against 200, e.g. 37 characters gives "37/200"; nothing
            // here trims text past 200. The font grows to 19dp once text exists and drops back to
            // 17dp when empty.
            override fun afterTextChanged(editable: Editable?) {
                val s = editable.toString()
                val input = s.length.toString() + "/200"
                binding.countText.text = input
                updateSubmitState()

                if (s.isNotEmpty()) {
                    binding.et.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19F)
                } else {
                    binding.et.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
                }
            }
        })
        // Phone changes re-check the submit state and switch between bold 19dp and normal 17dp
        // depending on whether any digits remain.
        binding.pet.setOnTextChangeListener(object : PhoneEditText.TextChangeListener {
            override fun onTextChanged(phone: String) {
                updateSubmitState()

                if (phone.isNotEmpty()) {
                    binding.pet.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19F)
                    binding.pet.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    binding.pet.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17F)
                    binding.pet.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun onTextChangeFinished(phone: String) {
            }
        })
        binding.tvSubmit.setOnClickListener(this)

        // 超出边界时，键盘收起
        binding.sl.setOnOutOfBoundsListener {
            // Only the focused field loses focus, and the keyboard is hidden using that field's
            // window token.
            if (binding.et.isFocused) {
                binding.et.clearFocus()
                val view = binding.et
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if(imm.isActive) { // 隐藏软键盘
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } else if (binding.pet.isFocused) {
                binding.pet.clearFocus()
                val view = binding.pet
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if(imm.isActive) { // 隐藏软键盘
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        // 焦点变化时
        binding.et.onFocusChangeListener = FocusListener(0, this)
        // Mode 0 is the message box, 1 the phone box; both move the focused field above the
        // keyboard.
        binding.pet.onFocusChangeListener = FocusListener(1, this)

        // keyboardHeight is stored before moving because moveInputAboveKeyboard reads it and skips
        // when it is 0.
        val helper = SoftKeyboardHelper(this, binding.root)
        helper.setListener(object : SoftKeyboardHelper.Listener {
            override fun onKeyboardShown(height: Int) {
                keyboardHeight = height
                val target: EditText? = if (binding.et.isFocused) {
                    binding.et
                } else if (binding.pet.isFocused) {
                    binding.pet
                } else {
                    null
                }
                moveInputAboveKeyboard(this@FeedbackActivity, target)
            }
            override fun onKeyboardHidden() {
                keyboardHeight = 0
                // Animates sl back to its resting offset once the keyboard is gone.
                binding.sl.animate().translationY(INITIAL_OFFSET.toFloat()).start()
            }
        })
    }

    override fun init() {
        setImmersive(true)
        // Pads frameLayout by the system status bar height so content starts below the bar in
        // immersive mode.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        binding.titleBar.titleText.text = "意见反馈"

        // Observed with this activity as lifecycle owner; responses with a nonzero code leave user
        // and pet untouched.
        AppState.userLiveData.observe(this) {
            if (it.code == 0) {
                user = it.data
                user?.let {
                    binding.pet.setText(it.phone)
                }
            }
        }
        // Sets the button's initial enabled state before any text change has fired.
        updateSubmitState()

        // attachView registers this activity as the FeedbackResultCallback that receives submit
        // results.
        val model = ViewModelProvider(this)[SystemFeedbackViewModel::class.java]
        model.attachView(this)
        viewModel = model

        // 延迟打开键盘
        binding.et.postDelayed(object: Runnable {
            override fun run() {
                // Focus is requested before showSoftInput so the keyboard opens for the message
                // box.
                val view = binding.et
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                view.requestFocus()
                imm.showSoftInput(view, 0)
            }
        }, 200)

    }

    // 统计打开页面
    override fun onStart() {
        super.onStart()
        // Tracked on every onStart, so returning to this screen counts again.
        Analytics.track("Feedback_view")
    }

    /**
     * Enabled only when the message is not blank and the phone is exactly 11 characters; a message
     * with a 10-digit phone keeps the button disabled with the style_login_button4 background.
     */
    private fun updateSubmitState() {
        val message = binding.et.text.toString()
        val phone = binding.pet.getPhone()

        if (message.isBlank() || phone.length != 11) {
            binding.tvSubmit.setBackgroundResource(R.drawable.style_login_button4)
            binding.tvSubmit.isEnabled = false
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.style_login_button2)
            binding.tvSubmit.isEnabled = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // 关闭页面
            R.id.separatorView -> { finish() }

            // 微信联系
            R.id.linearLayout -> {
                Analytics.track("Feedback_CS_click")

                val api = App.wxApi
                // The chat request is sent only when the API object exists, the app is installed
                // and its supported API level reaches this threshold; otherwise the click only
                // records analytics.
                if (api != null && api.isWXAppInstalled && api.wxAppSupportAPI >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_CORP_ID"
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                    api.sendReq(req)
                }
            }

            // 提交按钮
            R.id.tvSubmit -> {
                Analytics.track("Feedback_Submit_click")

                val phone = binding.pet.getPhone()
                // Stricter than updateSubmitState: the number must also start with 1, so 11 digits
                // starting with 2 enable the button but only produce this toast.
                if(phone == null || phone.length != 11 || phone.first().toString() != "1") {
                    ToastUtil.show("手机号不正确")
                } else {
                    val message = binding.et.text.toString()
                    viewModel.submit(message, phone)
                }
            }
        }
    }

    /**
     * Code 0 shows a success toast and finishes the activity; any other code shows bean.message
     * and keeps the form open for another try.
     */
    override fun onFeedbackResult(bean: Bean<String>) {
        if (bean.code == 0) {
            val message = "提交成功，我们将尽快处理，谢谢"
            Log.i("Feedback", message)
            if (!message.isBlank()) {
                // The toast is shown on whatever activity is current, and ToastHolder's single
                // toast is created once and then reused with new text.
                val activity: FragmentActivity? = ActivityNavigator.currentActivity()
                if (activity != null && message != "") {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }
            finish()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {
    }

    // 输入框焦点改变监听器
    class FocusListener(private val mode: Int, private val target: Any): View.OnFocusChangeListener {
        /**
         * Nothing happens on losing focus; only gaining focus triggers the move.
         */
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            when(mode) {
                0 -> { // 文字
                    if (hasFocus) {
                        // target must be a FeedbackActivity, or the cast throws
                        // ClassCastException.
                        moveInputAboveKeyboard(target as FeedbackActivity, view)
                    }
                }
                1 -> { // 手机号
                    if (hasFocus) {
                        moveInputAboveKeyboard(target as FeedbackActivity, view)
                    }
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        /**
         * Resting translationY of sl when no keyboard is shown.
         */
        const val INITIAL_OFFSET = 0

        // 处理软键盘遮挡
        private fun moveInputAboveKeyboard(activity: FeedbackActivity, targetView: View?) {
            // bottomY removes sl's current translation to get the field's unshifted bottom;
            // overlap is keyboard height minus the room below it. E.g. root 2000, field top 1500
            // while shifted -100, height 100: bottomY 1700, room 300, keyboard 800, so sl moves to
            // -500; when overlap is 0 or less it returns to 0.
            if (activity.keyboardHeight > 0 && targetView != null) {
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                val view = activity.binding.sl
                val bottomY = location[1] - view.translationY + targetView.height
                val overlap = activity.keyboardHeight - (activity.binding.root.height - bottomY)
                activity.binding.sl.animate()
                    .translationY(if (overlap > 0) -overlap else 0F)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }
}
