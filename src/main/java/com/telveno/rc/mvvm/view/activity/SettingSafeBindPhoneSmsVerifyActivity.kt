/*
 * Shows an SMS code entry screen for binding the phone number passed in the launching intent's
 * "mobile" extra, and runs a resend countdown whose start time is kept in AppState so it can
 * resume across screens. Once the code view holds six characters, bindPhone is called on the bind
 * view model, which reports back through onBindResult. On success the cached user gets the new
 * phone, is saved as JSON in shared preferences and republished on AppState.userLiveData, an event
 * is posted and the success screen opens. Tapping the resend label asks the verify-code view model
 * for a new code and restarts the full countdown.
 */
package com.telveno.rc.mvvm.view.activity

import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import app.rc.main.mvvm.contract.BindPhoneCallback
import app.rc.main.mvvm.contract.BindPhoneViewModel
import lib.app.core.mvvm.contract.VerifyCodeCallback
import lib.app.core.mvvm.contract.VerifyCodeViewModel
import com.melvitix.tools.analytics.Analytics
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.JsonUtils
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityLoginSmsVerifyBinding
import com.telveno.rc.mvvm.view.widget.VerifyCodeView
import com.telveno.rc.mvvm.viewmodel.SafeBindPhoneViewModel
import com.telveno.rc.mvvm.viewmodel.SystemVerifyCodeViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus

class SettingSafeBindPhoneSmsVerifyActivity : BaseActivity(), VerifyCodeCallback, BindPhoneCallback {
    /**
     * Full countdown length; startCountdown compares against it to tell a fresh send from a
     * resumed wait.
     */
    private val countDownMillis = 60000L
    private lateinit var verifyCodeViewModel: VerifyCodeViewModel
    private lateinit var bindPhoneViewModel: BindPhoneViewModel
    /**
     * Latest user published with code 0 on AppState.userLiveData; while it is null a successful
     * bind result does nothing.
     */
    private var userBean: UserBean? = null
    /**
     * Phone number from the intent extras; when it is null, no countdown, bind or resend happens.
     */
    private var mobile: String? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Casts the binding held by BaseActivity to the type created in inflateBinding.
     */
    private val binding: ActivityLoginSmsVerifyBinding
        @JvmName("smsVerifyBinding") get() = getBinding() as ActivityLoginSmsVerifyBinding

    override fun inflateBinding(): ViewBinding = ActivityLoginSmsVerifyBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.titleBinding.separatorView.setOnClickListener(this)
        binding.verifyCodeView.onTextChangeListener = object : VerifyCodeView.OnTextChangeListener {
            override fun onTextChanged(s: String) {
                // Binding fires only at exactly six characters; shorter input is ignored, and
                // nothing is sent without a mobile number.
                if (s.length == 6) {
                    mobile?.let { number ->
                        bindPhoneViewModel.bindPhone(number, s)
                    }
                }
            }
        }
        binding.textView2.setOnClickListener(this)
    }

    /**
     * Only a full-length call stamps the current time as the send time, so a resumed countdown
     * keeps the earlier stamp and init can compute the remaining wait from it.
     */
    private fun startCountdown(millisInFuture: Long) {
        mobile?.let {
            if (millisInFuture == countDownMillis) {
                AppState.bindPhoneCodeTime = System.currentTimeMillis()
            }
        }?: return
        // Ticks once a second; the label stays disabled and grey until onFinish re-enables it in
        // the dark colour.
        countDownTimer = object: CountDownTimer(millisInFuture,1000){
            override fun onFinish() {
                this@SettingSafeBindPhoneSmsVerifyActivity.binding.textView2.isEnabled = true
                this@SettingSafeBindPhoneSmsVerifyActivity.binding.textView2.text = "重新发送验证码"
                this@SettingSafeBindPhoneSmsVerifyActivity.binding.textView2.setTextColor(ContextCompat.getColor(this@SettingSafeBindPhoneSmsVerifyActivity, R.color.dark))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adds one so the label starts at the full count: with 59,400 ms left, 59 + 1
                // shows 60.
                val str = "${(millisUntilFinished / 1000 + 1)}秒后可重新获取验证码"
                this@SettingSafeBindPhoneSmsVerifyActivity.binding.textView2.text = str
            }

        }
        binding.textView2.isEnabled = false
        binding.textView2.setTextColor(ContextCompat.getColor(this, R.color.grey_50))
        countDownTimer?.start()
    }

    override fun init() {
        setImmersive(true)
        // 为状态栏留出顶部间距
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        // Both view models are scoped to this activity and receive it as their view, since it
        // implements VerifyCodeCallback and BindPhoneCallback.
        val verifyCodeModel = ViewModelProvider(this).get(SystemVerifyCodeViewModel::class.java)
        verifyCodeModel.attachView(this)
        verifyCodeViewModel = verifyCodeModel
        val bindPhoneModel = ViewModelProvider(this).get(SafeBindPhoneViewModel::class.java)
        bindPhoneModel.attachView(this)
        bindPhoneViewModel = bindPhoneModel
        // Only successful updates replace the cached user; a non-zero code keeps the previous one.
        AppState.userLiveData.observe(this, Observer {
            if(it.code == 0){
                userBean = it.data
            }
        })
        val extras = intent.extras
        if (extras != null) {
            mobile = extras.getString("mobile")
            val verifyCodeText = StringBuilder().append("验证码已通过短信发送至").append(mobile).toString()
            binding.textView3.text = verifyCodeText
        }
        // 开始倒计时
        val sendTimeMillis = System.currentTimeMillis() - AppState.bindPhoneCodeTime
        mobile?.let {
            if (sendTimeMillis > countDownMillis) {
                startCountdown(countDownMillis)
                // Posting queues the toast on the root layout's message queue instead of showing
                // it during init.
                binding.rootLayout.post(SendCodeToastRunnable)
            } else {
                startCountdown(countDownMillis - sendTimeMillis)
            }
        }

    }

    object SendCodeToastRunnable: Runnable {
        override fun run() {
            ToastUtil.show("验证码已发送")
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.textView2 -> {
                mobile?.let {
                    // The countdown restarts at once, without waiting for onSendCodeResult.
                    verifyCodeViewModel.sendVerifyCode(it, 3)
                    startCountdown(countDownMillis)
                }
            }
            R.id.separatorView -> finish()
        }
    }

    override fun onError(e: Throwable) {

    }

    /**
     * Code 0 means the code was sent; any other code shows the server message.
     */
    override fun onSendCodeResult(bean: Bean<String>) {
        if (bean.code == 0) {
            ToastUtil.show("验证码已发送")
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onBindResult(bean: Bean<String>) {
        if (bean.code == 0) {
            // 更新个人信息
            userBean?.let {
                it.phone = mobile
                AppState.mobile = mobile
                // Prefs are written only if serialisation returns non-null, into file and key both
                // named "userBean".
                JsonUtils.toJson(it)?.let { json ->
                    getSharedPreferences("userBean", Context.MODE_PRIVATE).edit {
                        putString("userBean", json)
                    }
                }
                // Republishing with code 0 lets every observer, including this screen's own, pick
                // up the new phone.
                AppState.userLiveData.value = Bean(0, it)
                EventBus.getDefault().post(EventMessage<Any>(1014))
                ActivityNavigator.startActivity(SettingSafeBindPhoneSuccessActivity::class.java)
                finish()
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onResume() {
        super.onResume()

        // After 300 ms the view is made focusable so requestFocus can succeed, then the soft
        // keyboard is shown for it.
        binding.verifyCodeView.postDelayed({
            binding.verifyCodeView.isFocusable = true
            binding.verifyCodeView.isFocusableInTouchMode = true
            val context = binding.verifyCodeView.context
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.verifyCodeView.requestFocus()
            imm.showSoftInput(binding.verifyCodeView, 0)
        }, 300)
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every onStart, so returning to the screen counts again.
        Analytics.track("SettingSafeBindPhoneSMSVerify_view")
    }
}
