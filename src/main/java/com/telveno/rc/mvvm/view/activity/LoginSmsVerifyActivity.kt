package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityLoginSmsVerifyBinding
import com.telveno.rc.mvvm.view.widget.VerifyCodeView
import com.telveno.rc.mvvm.viewmodel.LoginViewModel
import com.telveno.rc.mvvm.viewmodel.SystemVerifyCodeViewModel
import lib.app.core.mvvm.contract.VerifyCodeCallback
import org.greenrobot.eventbus.EventBus

/**
 * Login, second step: the six-digit code sent to the extra "phone" logs in. Success keeps the user
 * and its token (AppState and preferences), posts event 1014 and returns to the screen that asked
 * for the login; a wrong code shows the backend's message and clears the boxes.
 */
class LoginSmsVerifyActivity : BaseActivity(), LoginViewModel.LoginView, VerifyCodeCallback {
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var codeViewModel: SystemVerifyCodeViewModel
    private var phone = ""

    override fun inflateBinding(): ViewBinding = ActivityLoginSmsVerifyBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityLoginSmsVerifyBinding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        phone = intent.getStringExtra("phone").orEmpty()
        binding.textView3.text = "验证码已发送至 $phone"
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginViewModel.attachView(this)
        codeViewModel = ViewModelProvider(this).get(SystemVerifyCodeViewModel::class.java)
        codeViewModel.attachView(this)
    }

    override fun initListeners() {
        val binding = binding as ActivityLoginSmsVerifyBinding
        binding.titleBinding.separatorView.setOnClickListener(this)
        binding.textView2.setOnClickListener(this)
        binding.verifyCodeView.onTextChangeListener = object : VerifyCodeView.OnTextChangeListener {
            override fun onTextChanged(content: String) {
                if (content.length == 6) loginViewModel.login(phone, content)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.textView2 -> codeViewModel.sendVerifyCode(phone, 1)
        }
    }

    override fun onLoginResult(result: Bean<UserBean>) {
        if (result.code == 0) {
            AppState.saveUser(this, result.data)
            EventBus.getDefault().post(EventMessage<Any>(1014))
            finish()
        } else {
            ToastUtil.show(this, result.message)
            (binding as ActivityLoginSmsVerifyBinding).verifyCodeView.setContent("")
        }
    }

    override fun onSendCodeResult(result: Bean<String>) {
        ToastUtil.show(this, result.message)
    }

    override fun onError(throwable: Throwable) {
        ToastUtil.show(this, throwable.message)
    }
}
