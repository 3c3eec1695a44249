/*
 * Shows the account-security screen and runs WeChat bind and unbind for the current user. The
 * observer on AppState.userLiveData keeps userBean current and redraws the masked phone, the
 * WeChat state and the detection row. Tapping the WeChat row either starts a WeChat auth request
 * or opens an unbind confirm dialog. The auth code comes back as EventBus event 1013 and goes to
 * viewModel.bindWechat. The view model answers through onWechatBound or onWechatUnbound, which
 * save the changed user and post it to userLiveData again so the observer redraws the screen.
 */
package com.telveno.rc.mvvm.view.activity

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import common.app.core.ui.widget.listener.DismissClickListener
import common.app.ui.mvvm.view.listener.ConfirmUnbindListener
import common.app.ui.mvvm.contract.SafeView
import common.app.ui.mvvm.contract.SafeViewModelActions
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.EnableViewRunnable
import com.melvitix.tools.utils.JsonUtils
import com.melvitix.tools.analytics.Analytics
import com.telveno.rc.R
import com.telveno.rc.app.App
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivitySettingSafeBinding
import com.telveno.rc.databinding.DialogBaseBinding
import com.telveno.rc.mvvm.viewmodel.SafeViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingSafeActivity : BaseActivity(), SafeView {
    /**
     * Assigned at the end of init; onEvent reads it, so a 1013 event must not arrive before init
     * has run.
     */
    lateinit var viewModel: SafeViewModelActions
    private var pendingCode: String? = null
    /**
     * Latest user from a code-0 bean and null until one arrives; click handling and both result
     * callbacks do nothing while it is null.
     */
    private var userBean: UserBean? = null

    /**
     * The JvmName keeps this property's JVM getter from clashing with the inherited getBinding()
     * it calls.
     */
    private val binding: ActivitySettingSafeBinding @JvmName("safeBinding") get() = getBinding() as ActivitySettingSafeBinding

    override fun inflateBinding(): ViewBinding {
        return ActivitySettingSafeBinding.inflate(layoutInflater)
    }

    /**
     * All five views share this activity's onClick, which tells them apart by view id.
     */
    override fun initListeners() {
        binding.tb.separatorView.setOnClickListener(this)
        binding.topLayout.setOnClickListener(this)
        binding.middleLayout.setOnClickListener(this)
        binding.clAd.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
    }

    override fun init() {
        setImmersive(true)

        // The screen is immersive, so the top padding pushes content below the status bar; if the
        // system dimen is not found, the fallback value -1 is used as padding.
        binding.fl.let {
            val statusBarHeight: Int
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                resources.getDimensionPixelSize(resourceId)
            } else {
                -1
            }
            it.setPadding(0, statusBarHeight, 0, 0)
        }
        binding.tb.titleText.text = "账户安全"

        // Only code 0 updates the screen; any other code leaves userBean and the views as they
        // were.
        AppState.userLiveData.observe(this) { it1 ->
            val bean = it1 as Bean<*>
            when (bean.code) {
                0 -> {
                    userBean = bean.data as UserBean?

                    userBean?.also {
                        binding.tvPhone.text =
                            it.phone.toString().let { phone ->
                                StringBuilder(phone).apply {
                                    // Only 11-character numbers are masked: "13812345678" has
                                    // indices 3 to 6 replaced, giving "138****5678"; other lengths
                                    // are shown unmasked.
                                    if (this.length == 11) {
                                        replace(3, 7, "****")
                                    }
                                }.toString()
                            }
                        binding.tvWx.text =
                            if (it.wechatId.isNullOrBlank())
                                "未绑定"
                            else
                                "已绑定"
                        // A controlAuthority of 0 shows the row with its arrow and the text "去检测",
                        // 1 shows it with the arrow hidden, and any other value hides both the row
                        // and its divider.
                        when (it.controlAuthority) {
                            0 -> {
                                binding.vAd.visibility = View.VISIBLE
                                binding.clAd.visibility = View.VISIBLE
                                binding.tvAd.text = "去检测"
                                binding.iv4.alpha = 1.0f
                            }
                            1 -> {
                                binding.vAd.visibility = View.VISIBLE
                                binding.clAd.visibility = View.VISIBLE
                                binding.tvAd.text = "已检测"
                                binding.iv4.alpha = 0.0f
                            }
                            else -> {
                                binding.vAd.visibility = View.GONE
                                binding.clAd.visibility = View.GONE
                            }
                        }
                    }

                }
            }
        }

        // attachView registers this activity as the SafeView, so the view model's results come
        // back through onWechatBound, onWechatUnbound and onError.
        ViewModelProvider(this).get(SafeViewModel::class.java).apply {
            attachView(this@SettingSafeActivity)
        }.also { viewModel = it }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView ->
                finish()
            R.id.clAd ->
                userBean?.also {
                    // Only an unchecked user (controlAuthority 0) posts event 20003. The row is
                    // then disabled for 1000 ms and re-enabled by EnableViewRunnable, so quick
                    // repeated taps post only once.
                    if (it.controlAuthority == 0) {
                        EventBus.getDefault()
                            .post(EventMessage<Any>(20003, null))
                        v!!.postDelayed(
                            EnableViewRunnable(v),
                            1000L
                        )
                        v.isEnabled = false
                    }
                }
            R.id.topLayout ->
                userBean?.also {
                    // A blank wechatId counts as unbound and starts authorization; otherwise the
                    // unbind dialog is shown.
                    if (it.wechatId.isNullOrBlank()) {
                        // Comparing with true makes a null wxApi count as not installed, which
                        // shows the toast.
                        if (App.wxApi?.isWXAppInstalled == true) {
                            // In the WeChat SDK, scope asks for user-info authorization and state
                            // is echoed back in the auth response.
                            val req = SendAuth.Req().apply {
                                //授权域
                                scope = "snsapi_userinfo"
                                //自定义状态信息
                                state = "bindWechat"
                            }
                            //拉起微信
                            App.wxApi?.sendReq(req)
                        } else {
                            ToastUtil.show("微信未安装")
                        }
                    } else {
                        val unbindBinding = DialogBaseBinding.inflate(layoutInflater).apply {
                            tvTitle.text = "解绑微信账号"
                            tvHint.text = "解除微信账号后你将无法继续使用它登录晴川"
                            tvHint.gravity = Gravity.START
                            tvLeft.text = "确认解绑"
                            tvRight.text = "考虑一下"
                        }

                        val unbindDialog = ConfirmDialog(
                            this,
                            unbindBinding.root,
                            Gravity.CENTER
                        ).apply {
                            setCancelable(true, false)
                            create()
                        }

                        // The confirm button hands the unbind to ConfirmUnbindListener with this
                        // activity and the dialog; the other button only dismisses.
                        unbindBinding.also {
                            it.tvLeft.setOnClickListener(
                                ConfirmUnbindListener(this, unbindDialog)
                            )
                            it.tvRight.setOnClickListener(
                                DismissClickListener(unbindDialog)
                            )
                        }

                        unbindDialog.show()
                    }
                }
            R.id.middleLayout ->
                ActivityNavigator.startActivity(SettingSafeUpdatePhoneActivity::class.java)
            R.id.bottomLayout ->
                ActivityNavigator.startActivity(SettingSafeCancelUserActivity::class.java)
        }
    }

    /**
     * Runs on the main thread. Event 1013 must carry the auth code as a String, otherwise the cast
     * throws. The code is kept in pendingCode and passed to bindWechat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage<Any>) {
        when (message.code) {
            1013 -> {
                message.data.apply {
                    pendingCode = this as String
                }.also {
                    viewModel.bindWechat(it as String)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on every onStart, so each return to this screen is tracked again.
        Analytics.track("SettingSafe_view")
    }

    override fun onWechatBound(bean: Bean<String>) {
        when (bean.code) {
            0 -> {
                userBean?.also {
                    // On success the local wechatId is set from the user's token field, which
                    // makes it non-blank, so the screen shows "已绑定".
                    it.wechatId = it.token
                    // The user is saved as JSON under key "userBean" in the private "userBean"
                    // preferences. apply writes asynchronously, and a null JSON result skips the
                    // save but not the LiveData update.
                    JsonUtils.toJson(it)?.also { json ->
                        val sharedPreferences =
                            getSharedPreferences("userBean", MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putString("userBean", json)
                        editor.apply()
                    }
                    // Posting the same user back through userLiveData runs the observer again,
                    // which redraws the WeChat label.
                    AppState.userLiveData.value = Bean(0, it)
                    ToastUtil.show("微信绑定成功")
                }
            }
            else -> {
                // A non-zero code shows the server's message and leaves userBean unchanged.
                ToastUtil.show(bean.message)
            }
        }
    }

    override fun onWechatUnbound(bean: Bean<String>) {
        when (bean.code) {
            0 -> {
                userBean?.also {
                    // Clearing wechatId makes the observer show "未绑定" and makes the next tap on
                    // the row start authorization again.
                    it.wechatId = null
                    JsonUtils.toJson(it)?.also { json ->
                        val sharedPreferences =
                            getSharedPreferences("userBean", MODE_PRIVATE)
                        val editor = sharedPreferences.edit()
                        editor.putString("userBean", json)
                        editor.apply()
                    }
                    AppState.userLiveData.value = Bean(0, it)
                    ToastUtil.show("微信解绑成功")
                }
            }
            else -> {
                ToastUtil.show(bean.message)
            }
        }
    }

    /**
     * Failures from the view model give the user no feedback, and the screen keeps its last state.
     */
    override fun onError(e: Throwable) {
        // 错误无需处理
    }
}
