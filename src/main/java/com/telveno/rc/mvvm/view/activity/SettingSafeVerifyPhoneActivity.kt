/*
 * Checks an SMS code sent to the user's current phone and, once the code is accepted, opens
 * SettingSafeBindPhoneActivity. init gets two activity-scoped view models and attaches this
 * activity as their callback, then observes AppState.userLiveData to show the masked number and
 * start the resend countdown. The countdown is measured from AppState.updatePhoneCodeTime, so
 * reopening the screen within a minute resumes the remaining time instead of restarting it. Typing
 * six characters triggers verifyPhone, and onVerifyResult handles the outcome. Tapping textView2
 * requests a new code and restarts the full countdown.
 */
package com.telveno.rc.mvvm.view.activity

import lib.app.core.mvvm.contract.VerifyCodeCallback
import lib.app.core.mvvm.contract.VerifyCodeViewModel
import lib.app.core.mvvm.contract.VerifyPhoneCallback
import lib.app.core.mvvm.contract.VerifyPhoneViewModel
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityLoginSmsVerifyBinding
import com.telveno.rc.mvvm.view.widget.VerifyCodeView
import com.telveno.rc.mvvm.viewmodel.SafeVerifyPhoneViewModel
import com.telveno.rc.mvvm.viewmodel.SystemVerifyCodeViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean

class SettingSafeVerifyPhoneActivity : BaseActivity(), VerifyCodeCallback,
    VerifyPhoneCallback {
    private lateinit var verifyCodeViewModel: VerifyCodeViewModel
    private lateinit var verifyPhoneViewModel: VerifyPhoneViewModel
    /**
     * Resend interval of 60000 ms. It is also a marker: startCountDown treats a total equal to
     * this value as a fresh send and re-stamps the send time.
     */
    private val resendIntervalMillis = (1 * 60 * 1000).toLong()
    private var countDownTimer: CountDownTimer? = null
    /**
     * Both stay null until the user observer delivers a successful result; until then clicks on
     * textView2 and startCountDown do nothing.
     */
    private var user: UserBean? = null
    private var phone: String? = null
    override fun getBinding(): ActivityLoginSmsVerifyBinding {
        return super.getBinding() as ActivityLoginSmsVerifyBinding
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityLoginSmsVerifyBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        getBinding().titleBinding.separatorView.setOnClickListener(this)
        getBinding().verifyCodeView.onTextChangeListener = object :
            VerifyCodeView.OnTextChangeListener {
            override fun onTextChanged(str: String) {
                // Verification starts automatically on the sixth character; the screen has no
                // submit button.
                if (str.length == 6) {
                    verifyPhoneViewModel.verifyPhone(str)
                }
            }
        }
        getBinding().textView2.setOnClickListener(this)
    }

    override fun init() {
        setImmersive(true)
        // getIdentifier returns 0 when the resource is missing, so only a positive id is resolved
        // to a pixel height.
        val statusBarHeight = resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )
        getBinding().frameLayout.setPadding(
            0, if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else -1, 0, 0
        )
        // Both view models are scoped to this activity, and attachView routes their results back
        // to onSendCodeResult, onVerifyResult and onError.
        val codeViewModel = ViewModelProvider(this).get(
            SystemVerifyCodeViewModel::class.java
        )
        codeViewModel.attachView(this)
        verifyCodeViewModel = codeViewModel
        val phoneViewModel = ViewModelProvider(this).get(
            SafeVerifyPhoneViewModel::class.java
        )
        phoneViewModel.attachView(this)
        verifyPhoneViewModel = phoneViewModel
        AppState.userLiveData.observe(
            this, Observer<Any> { result ->
                val result = result as Bean<*>
                if (result.code == 0) {
                    user = result.data as UserBean?
                    if (user != null) {
                        phone = user!!.phone
                        val builder = StringBuilder("验证码已通过短信发送至")
                        val sb = StringBuilder(phone.toString())
                        // Only an 11-character number is masked, e.g. 13812345678 becomes
                        // 138****5678; any other length is shown unchanged.
                        if (sb.length == 11) sb.replace(3, 7, "****")
                        getBinding().textView3.text = builder.append(sb.toString()).toString()
                        // 根据上次发送的时间启动倒计时
                        val currentTime = System.currentTimeMillis()
                        // Example: a code sent 20000 ms ago gives elapsed 20000, so the timer
                        // resumes at 60000 - 20000 = 40000 ms.
                        val elapsed = currentTime - AppState.updatePhoneCodeTime
                        if (phone != null) {
                            // Once more than a minute has passed, the full countdown starts, which
                            // stamps a new send time, and a runnable from
                            // SettingSafeBindPhoneSmsVerifyActivity is posted to the root layout.
                            if (elapsed > resendIntervalMillis) {
                                startCountDown(resendIntervalMillis)
                                getBinding().rootLayout.post(SettingSafeBindPhoneSmsVerifyActivity.SendCodeToastRunnable)
                            } else {
                                startCountDown(resendIntervalMillis - elapsed)
                            }
                        }
                    }
                }
            })
    }

    private fun startCountDown(totalMillis: Long) {
        phone ?: return
        // Only a full-length run resets the timestamp. A resumed partial run keeps the original
        // time, so elapsed is still measured from the real send.
        if (totalMillis == resendIntervalMillis) {
            // 新发起，重置 updatePhoneCodeTime
            AppState.updatePhoneCodeTime = System.currentTimeMillis()
        }
        countDownTimer = object : CountDownTimer(totalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The +1 rounds up, so the label never reads 0 while ticking. For example, 59400
                // ms left gives 59 + 1 = 60 seconds.
                val left = millisUntilFinished / 1000 + 1
                getBinding().textView2.text = "${left}秒后可重新获取验证码"
            }

            // textView2 stays disabled for the whole countdown, so a resend can only be tapped
            // after this runs.
            override fun onFinish() {
                getBinding().textView2.isEnabled = true
                getBinding().textView2.text = "重新发送验证码"
                getBinding().textView2.setTextColor(
                    ContextCompat.getColor(
                        this@SettingSafeVerifyPhoneActivity,
                        R.color.higlight_color
                    )
                )
            }
        }
        // 禁用按钮和改变文字颜色
        getBinding().textView2.isEnabled = false
        getBinding().textView2.setTextColor(
            ContextCompat.getColor(
                this@SettingSafeVerifyPhoneActivity, R.color.unselected_color
            )
        )
        countDownTimer?.start()
    }

    override fun onSendCodeResult(result: Bean<String>) {
        if (result.code == 0) {
            ToastUtil.show("验证码已发送")
        } else {
            ToastUtil.show(result.message)
        }
    }

    /**
     * On success, the bind-phone screen opens with type 1 and this screen finishes, so Back does
     * not return here.
     */
    override fun onVerifyResult(result: Bean<String>) {
        if (result.code == 0) {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            ActivityNavigator.startActivity(SettingSafeBindPhoneActivity::class.java, bundle)
            finish()
        } else ToastUtil.show(result.message)
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        if (R.id.separatorView == viewId) {
            finish()
        } else if (R.id.textView2 == viewId) {
            // The field is copied to a local val so it can be smart-cast to non-null for
            // sendVerifyCode.
            val phone = this.phone
            if (phone != null) {
                verifyCodeViewModel.sendVerifyCode(phone, 2)
                startCountDown(resendIntervalMillis)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus and the soft keyboard are requested 300 ms after resume, so the code field is
        // ready for typing on arrival.
        getBinding().verifyCodeView.postDelayed(object : Runnable {
            override fun run() {
                getBinding().verifyCodeView.isFocusable = true
                getBinding().verifyCodeView.isFocusableInTouchMode = true
                val imm = getBinding().verifyCodeView.context
                    .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                getBinding().verifyCodeView.requestFocus()
                imm.showSoftInput(getBinding().verifyCodeView, 0)
            }
        }, 300)
    }

    override fun onStart() {
        super.onStart()
        Analytics.track("SettingSafeVerifyPhone_view")
    }
}
