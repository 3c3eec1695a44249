package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityLoginSmsBinding
import com.telveno.rc.mvvm.view.widget.PhoneEditText
import com.telveno.rc.mvvm.viewmodel.SystemVerifyCodeViewModel
import lib.app.core.mvvm.contract.VerifyCodeCallback
import org.greenrobot.eventbus.Subscribe

/**
 * Login, first step: the phone number, then 获取验证码 sends the SMS code and opens
 * LoginSmsVerifyActivity. It closes when the login succeeds (event 1014).
 */
class LoginSmsActivity : BaseActivity(), VerifyCodeCallback {
    private lateinit var viewModel: SystemVerifyCodeViewModel

    override fun inflateBinding(): ViewBinding = ActivityLoginSmsBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityLoginSmsBinding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        binding.textView3.isEnabled = false
        viewModel = ViewModelProvider(this).get(SystemVerifyCodeViewModel::class.java)
        viewModel.attachView(this)
    }

    override fun initListeners() {
        val binding = binding as ActivityLoginSmsBinding
        binding.titleBinding.separatorView.setOnClickListener(this)
        binding.textView3.setOnClickListener(this)
        binding.phoneEditText.setOnTextChangeListener(object : PhoneEditText.TextChangeListener {
            override fun onTextChanged(s: String) {
                binding.textView3.isEnabled = s.length == 11
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.textView3 -> viewModel.sendVerifyCode((binding as ActivityLoginSmsBinding).phoneEditText.getPhone(), 1)
        }
    }

    override fun onSendCodeResult(result: Bean<String>) {
        if (result.code == 0) {
            startActivity(Intent(this, LoginSmsVerifyActivity::class.java)
                .putExtra("phone", (binding as ActivityLoginSmsBinding).phoneEditText.getPhone()))
        } else {
            ToastUtil.show(this, result.message)
        }
    }

    override fun onError(throwable: Throwable) {
        ToastUtil.show(this, throwable.message)
    }

    @Subscribe
    fun onEvent(event: EventMessage<*>) {
        if (event.code == 1014) finish()
    }
}
