/*
 * Lets the cached user submit an application built from two text fields, then reacts to the
 * result. init fills the name field from observed user data, sets the hint label, and creates the
 * view model, attaching this activity as its ApplyResultListener. A submit click logs an analytics
 * event and passes the user id and trimmed fields to the view model. The reply comes back through
 * onApplyResult: success shows a toast, posts an EventBus message and closes the screen, while
 * failure shows the server message.
 */
package com.telveno.rc.mvvm.view.activity

import app.core.main.ui.contract.ApplyResultListener
import app.core.main.ui.contract.ApplyViewModel
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.ToastHolder
import com.melvitix.tools.analytics.Analytics
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityFriendAddApplyBinding
import com.telveno.rc.mvvm.viewmodel.FriendAddApplyViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class FriendAddApplyActivity : BaseActivity(), ApplyResultListener {
    /**
     * Set at the end of init; a submit click before that would throw, because lateinit throws on
     * access before assignment.
     */
    private lateinit var viewModel: ApplyViewModel
    /**
     * Read once when the activity is constructed, so the hint label and submit both use this
     * snapshot.
     */
    private val user = AppCache.user

    override fun inflateBinding(): ViewBinding {
        return ActivityFriendAddApplyBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        (getBinding() as ActivityFriendAddApplyBinding).titleBar.separatorView.setOnClickListener(this)
        (getBinding() as ActivityFriendAddApplyBinding).submitText.setOnClickListener(this)
    }

    override fun init() {
        setImmersive(true)

        // Keep the content below the status bar
        val statusBarHeight =
            resources.getIdentifier("status_bar_height", "dimen", "android").let {
                // getIdentifier returns 0 when the dimen is not found, which selects the -1
                // branch.
                if (it > 0) resources.getDimensionPixelSize(it) else -1
            }
        (getBinding() as ActivityFriendAddApplyBinding).frameLayout.setPadding(0, statusBarHeight, 0, 0)

        // Tied to this activity's lifecycle, so updates arrive only while it is started. Each
        // successful emission with a nickname overwrites whatever is in the name field.
        AppState.userLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                bean.data?.let {
                    it.nickName?.let { nickName ->
                        val remark = "我是$nickName"
                        (getBinding() as ActivityFriendAddApplyBinding).nameEdit.setText(remark)
                    }
                }
            }
        }

        // Names of one character are shown as is; longer ones get a "**" prefix plus their last
        // character. A null user or nickname puts the text "null" into the label.
        val remark = "设置${user?.nickName?.let {
            when (it.length > 1) {
                true -> "**" + it.last()
                else -> it
            }
        }}的备注"
        (getBinding() as ActivityFriendAddApplyBinding).hintText.text = remark

        // ViewModelProvider keeps the same instance across configuration changes, so attachView
        // runs again on each recreation.
        val viewModelTemp = ViewModelProvider(this)[FriendAddApplyViewModel::class.java]
        viewModelTemp.attachView(this)
        viewModel = viewModelTemp
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.separatorView -> finish()

            R.id.submit_text -> {
                // With no cached user or id, the click does nothing, and no analytics event is
                // sent.
                user?.id?.let { userId ->
                    val params = mapOf("user_id" to userId)
                    val json = JSONObject()
                    for ((key, value) in params) {
                        // A failed put is ignored, so tracking still runs with the keys that
                        // succeeded.
                        try {
                            json.put(key, value)
                        } catch (e: Exception) {
                        }
                    }
                    Analytics.track("FamilyRequest_click", json)
                    // Fields are only trimmed here; empty values are passed on unchecked.
                    viewModel.submit(
                        userId,
                        (getBinding() as ActivityFriendAddApplyBinding).nameEdit.text.toString().trim(),
                        (getBinding() as ActivityFriendAddApplyBinding).remarkEdit.text.toString().trim()
                    )
                }
            }
        }
    }

    override fun onApplyResult(bean: Bean<String>) {
        // Code 0 is the success case; any other code shows bean.message and keeps the screen open.
        if (bean.code == 0) {
            val message = "申请已发送"
            ToastUtil.show(message)
            if (!message.isBlank()) {
                // With no current activity, only the ToastUtil message appears.
                val activity = ActivityNavigator.currentActivity()
                if (activity != null && message != "") {
                    // Reuse a single Toast instance
                    if (ToastHolder.toast == null) {
                        // Created once and kept in ToastHolder; later calls reuse it and only
                        // reset its duration and text.
                        ToastHolder.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }
            // The event is posted before finish, so subscribers get it while this screen is still
            // closing.
            EventBus.getDefault().post(EventMessage<Any>(112))
            finish()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {}

    /**
     * Runs on every start, including a return from the background, so page_show can be recorded
     * more than once per screen.
     */
    override fun onStart() {
        super.onStart()
        val params = mapOf("function_page_show" to "send_apply_page_show")
        val json = JSONObject()
        for ((key, value) in params) {
            try {
                json.put(key, value)
            } catch (e: Exception) {
            }
        }
        Analytics.track("page_show", json)
    }
}
