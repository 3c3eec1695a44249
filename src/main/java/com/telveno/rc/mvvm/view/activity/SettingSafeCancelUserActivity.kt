/*
 * Shows the account cancellation screen: the current user's phone number, taken from
 * AppState.userLiveData, appears masked inside a sentence, and a "next" button is built in code
 * and added to the title bar. That button's click goes to a NextStepClickListener given this
 * activity, while the view model created at the end of init reports the cancellation outcome
 * through onCancelResult. A successful result shows a confirmation toast and closes the screen; a
 * failed one shows the server message and stays.
 */
package com.telveno.rc.mvvm.view.activity

import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import app.rc.main.mvvm.contract.CancelUserCallback
import app.rc.main.mvvm.contract.CancelUserViewModel
import app.rc.main.mvvm.view.listener.NextStepClickListener
import com.melvitix.tools.analytics.Analytics
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.ToastHolder
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivitySettingSafeCancelUserBinding
import com.telveno.rc.mvvm.viewmodel.SafeCancelUserViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean

class SettingSafeCancelUserActivity : BaseActivity(), CancelUserCallback {
    /**
     * Public and assigned only at the end of init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cancelUserViewModel: CancelUserViewModel
    /**
     * Built once; the null check in init stops a second call from adding another button.
     */
    private var nextButton: TextView? = null
    private var userBean: UserBean? = null

    private val binding: ActivitySettingSafeCancelUserBinding
        @JvmName("cancelUserBinding") get() = getBinding() as ActivitySettingSafeCancelUserBinding

    override fun inflateBinding(): ViewBinding = ActivitySettingSafeCancelUserBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.titleBinding.separatorView.setOnClickListener(this)
    }

    override fun init() {
        setImmersive(true)
        // 为状态栏留出顶部间距
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        binding.titleBinding.titleText.text = "注销账号"
        // Re-runs on every user update, so the sentence follows the latest phone number; non-zero
        // codes are ignored.
        AppState.userLiveData.observe(this, Observer {
            if(it.code == 0){
                userBean = it.data
                userBean?.let { bean ->
                    bean.phone?.let { phone ->
                        // 隐藏手机号中间四位
                        val sb = StringBuilder(phone)
                        // Only 11-character numbers are masked: positions 3 to 6 become stars, so
                        // "13812345678" shows as "138****5678"; other lengths are shown in full.
                        if (sb.length == 11) {
                            sb.replace(3, 7, "****")
                        }
                        val text = StringBuilder().append('将')
                            .append(sb.toString())
                            .append("所绑定的账号注销").toString()
                        binding.textView.text = text
                    }
                }

            }
        })
        if (nextButton == null) {
            nextButton = TextView(this)
            nextButton?.text = "下一步"
            nextButton?.setTextColor(ContextCompat.getColor(this, R.color.white))
            nextButton?.setBackgroundResource(R.drawable.round_minu_button_style)
            nextButton?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            nextButton?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            nextButton?.gravity = Gravity.CENTER
            binding.titleBinding.rootView.addView(nextButton)
            // The cast relies on the title bar root being a ConstraintLayout; the button is 68 by
            // 36 dp, centred vertically at the end edge with a 17 dp right margin, e.g. at density
            // 3.0 that is 204 by 108 px with a 51 px margin.
            val layoutParams = nextButton?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = (resources.displayMetrics.density * 68.0f).toInt()
            layoutParams.height = (resources.displayMetrics.density * 36.0f).toInt()
            layoutParams.topToTop = ConstraintSet.PARENT_ID
            layoutParams.endToEnd = ConstraintSet.PARENT_ID
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
            layoutParams.rightMargin = (resources.displayMetrics.density * 17.0f).toInt()
            nextButton?.layoutParams = layoutParams
            // The listener gets this activity rather than a view-model reference.
            nextButton?.setOnClickListener(NextStepClickListener(this))
        }
        // This activity implements CancelUserCallback, so it is handed to the view model as its
        // view.
        val cancelUserModel = ViewModelProvider(this).get(SafeCancelUserViewModel::class.java)
        cancelUserModel.attachView(this)
        cancelUserViewModel = cancelUserModel
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.separatorView -> finish()
        }
    }

    override fun onCancelResult(bean: Bean<String>) {
        // On success the message goes through ToastUtil and also through the shared ToastHolder
        // toast, which is created with the current activity on first use and then reused with new
        // text and duration.
        if (bean.code == 0) {
            ToastUtil.show("注销申请已提交")
            val message = "注销申请已提交"
            if (!message.isBlank()) {
                val activity = ActivityNavigator.currentActivity()
                if (activity != null && message != "") {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }
            // Closing happens only after success; on failure the screen stays open for another
            // try.
            finish()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {

    }

    override fun onStart() {
        super.onStart()
        // Tracked on every onStart, including returns to this screen.
        Analytics.track("SettingSafeCancelUser_view")
    }
}
