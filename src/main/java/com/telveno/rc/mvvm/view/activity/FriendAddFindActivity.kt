/*
 * Runs the "add family" search page, where the user types a phone number and either looks that
 * user up or opens the address-book friend list. Each text change refreshes the clear and search
 * buttons, and the search button turns on at exactly 11 characters. A tap checks the leading 1 and
 * passes the number to the view model. The view model reports back through onSearchResult, which
 * opens a friend detail, add detail or invite page, or shows a toast. pendingPhone carries the
 * searched number from the click to that callback. The view model is only set in init(), so a
 * search works only after init has run.
 */
package com.telveno.rc.mvvm.view.activity

import app.ui.misc.FraudPreventionDialog
import common.app.core.ui.widget.listener.DismissClickListener
import common.app.core.ui.widget.listener.OpenSettingsClickListener
import common.app.core.ui.search.ResultCallback
import common.app.core.ui.search.SearchViewModel
import com.telveno.rc.app.data.AppCache
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import common.tools.base.permission.PermissionRecorder
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.analytics.Analytics

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityFriendAddFindBinding
import com.telveno.rc.databinding.DialogAddressBookPermissionBinding
import com.telveno.rc.mvvm.view.widget.PhoneEditText
import com.telveno.rc.mvvm.viewmodel.FriendAddFindViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean

import org.json.JSONObject

/**
 * 添加家人查找页：输入手机号搜索用户，或进入通讯录好友列表。
 */
class FriendAddFindActivity : BaseActivity(), ResultCallback {

    /**
     * Set in init() by casting the FriendAddFindViewModel. It is used only by the search click, so
     * reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchViewModel
    /**
     * Written just before each search and read by onSearchResult to put the phone into the invite
     * bundle. If no search has been made yet, it stays null.
     */
    var pendingPhone: String? = null

    private val binding: ActivityFriendAddFindBinding
        /**
         * Each access casts the base class binding again. The JvmName keeps this getter's JVM
         * signature apart from the inherited getBinding().
         */
        @JvmName("findBinding") get() = getBinding() as ActivityFriendAddFindBinding

    override fun inflateBinding(): ActivityFriendAddFindBinding = ActivityFriendAddFindBinding.inflate(layoutInflater)

    override fun initListeners() {
        binding.tb.separatorView.setOnClickListener(this)
        binding.pet.setOnTextChangeListener(object : PhoneEditText.TextChangeListener {
            override fun beforeTextChanged(s: String) {}
            // Both buttons read getPhone() on every change, so their state always follows the
            // current field content.
            override fun onTextChanged(s: String) {
                updateClearButton(binding.pet.getPhone())
                updateSearchButton(binding.pet.getPhone())
            }
        })
        binding.ivClear.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.clAddressBook.setOnClickListener(this)
    }

    override fun init() {
        setImmersive(true)
        // 顶部留出状态栏高度
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Pushes the content down by the system status_bar_height dimen, found by its resource id.
        // getIdentifier returns 0 when the dimen is missing.
        binding.fl.setPadding(0, if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else -1, 0, 0)
        binding.tb.titleText.text = "添加家人"
        // Sets both buttons for the text present at start. For an empty field, the clear icon is
        // hidden and search is disabled.
        updateClearButton(binding.pet.getPhone())
        updateSearchButton(binding.pet.getPhone())

        // 通讯录入口浮起（elevation 16dp）；Android P 及以上设置阴影色
        binding.clAddressBook.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
        // The shadow colour properties only exist from API 28, so older devices keep the default
        // shadow.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.clAddressBook.outlineSpotShadowColor = ContextCompat.getColor(this, R.color.ns_shadow)
            binding.clAddressBook.outlineAmbientShadowColor = ContextCompat.getColor(this, R.color.ns_shadow)
        }

        // 创建视图模型并绑定结果回调。
        val model = ViewModelProvider(this)[FriendAddFindViewModel::class.java]
        // Registers this activity as the ResultCallback, so search results arrive in
        // onSearchResult and failures in onError.
        model.attachView(this)
        viewModel = model as SearchViewModel

        // 弹出软键盘并聚焦输入框。
        binding.pet.postDelayed({
            val imm = binding.pet.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.pet.requestFocus()
            imm.showSoftInput(binding.pet, 0)
        }, 200)

        // Shown with the "add" scene each time init runs.
        FraudPreventionDialog.showFraudPreventionDialog(this, "add")
    }

    fun updateClearButton(text: String) {
        // For example, "1" shows the clear icon and "" hides it (GONE, so it takes no space).
        binding.ivClear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun updateSearchButton(text: String) {
        // Only the length is checked here. "23456789012" enables the button, and the leading-1
        // rule is enforced later in the click handler.
        if (text.length == 11) {
            binding.tvSearch.setBackgroundResource(R.drawable.private_btn_radiu_blue)
            binding.tvSearch.isEnabled = true
        } else {
            binding.tvSearch.setBackgroundResource(R.drawable.private_btn_radiu_green)
            binding.tvSearch.isEnabled = false
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.separatorView -> finish()
            R.id.iv_clear -> binding.pet.setText("")
            R.id.cl_address_book -> {
                // 已授予通讯录权限时进入通讯录列表，否则弹出授权引导弹层。
                val permissions = arrayOf("android.permission.READ_CONTACTS")
                // all() over the one-entry array is true only if READ_CONTACTS is granted.
                val hasPermission = permissions.all {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }
                if (hasPermission) {
                    // Starts the list from whichever activity is current, not necessarily this
                    // one. If there is none, nothing opens.
                    val activity = ActivityNavigator.currentActivity()
                    activity?.startActivity(Intent(activity, AddressBookActivity::class.java))
                } else {
                    val dialogBinding = DialogAddressBookPermissionBinding.inflate(layoutInflater)
                    val confirmDialog = ConfirmDialog(this@FriendAddFindActivity, dialogBinding.root, Gravity.CENTER)
                    confirmDialog.setCancelable(true, false)
                    confirmDialog.create()
                    // The dialog is passed to both listeners, so the settings button and the
                    // dismiss button can each act on it.
                    dialogBinding.textView16.setOnClickListener(OpenSettingsClickListener(this@FriendAddFindActivity, confirmDialog))
                    dialogBinding.textView17.setOnClickListener(DismissClickListener(confirmDialog))
                    confirmDialog.show()
                }
                // 入口埋点 AddFriendsSearch_view_click{add_type=contact_book}。
                Analytics.track(
                    "AddFriendsSearch_view_click",
                    toJson(mapOf("add_type" to "contact_book"))
                )
            }
            R.id.tv_search -> {
                // 手机号需为 11 位且以 1 开头，结果由 [onSearchResult] 分派。
                val phone = binding.pet.getPhone()
                // For example, "1380000000" fails (10 digits) and "23800000000" fails (first digit
                // 2). Only "13800000000"-shaped input reaches the view model.
                if (phone.isNullOrEmpty() || phone.length != 11 || phone.first().toString() != "1") {
                    ToastUtil.show("手机号不正确")
                } else {
                    pendingPhone = phone
                    viewModel.search(phone)
                }
            }
        }
    }

    /**
     * 通讯录权限申请结果：
     * - 授予 → 记录 READ_CONTACTS 已通过，并上报 authority_state 埋点（get_contact_book=1）；
     * - 未授予 → 清除 READ_CONTACTS 记录。
     */
    override fun onPermissionResult(granted: Boolean) {
        // A grant records READ_CONTACTS and reports get_contact_book=1. A denial only clears the
        // record and sends no event.
        if (granted) {
            PermissionRecorder.recordGranted("READ_CONTACTS")
            Analytics.track("authority_state", toJson(mapOf("get_contact_book" to "1")))
        } else {
            PermissionRecorder.clearRecord("READ_CONTACTS")
        }
    }

    /**
     * 页面销毁时清除 READ_CONTACTS 记录。
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the record whenever the page is destroyed, so a grant noted here does not outlive
        // the page.
        PermissionRecorder.clearRecord("READ_CONTACTS")
    }

    /** 页面曝光 AddFriendsSearch_view。 */
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from a detail or invite page sends the view event
        // again.
        Analytics.track("AddFriendsSearch_view")
    }

    /**
     * 搜索结果回调：
     * - `code=0` → 上报搜索点击埋点；是好友跳好友详情页，非好友跳添加详情页。
     * - `code=11103/11104` → 用户不存在，跳去邀请页（携带手机号）。
     * - 其他 → Toast 提示。
     */
    override fun onSearchResult(bean: Bean<UserBean>) {
        if (bean.code == 0) {
            // 点击埋点：已注册上报 user_id，未注册上报 no_register。
            val userId = bean.data?.id
            // A null id is reported as the string "no_register" instead of being left out.
            val map = if (userId != null) {
                mapOf("user_id" to userId)
            } else {
                mapOf("user_id" to "no_register")
            }
            Analytics.track("AddFamilySearch_click", toJson(map))
            // Null data still sends the click event above, then returns without navigating.
            val user = bean.data ?: return
            // Both branches store the user in AppCache.user before starting the next page. Only
            // friend == 1 leads to the friend detail page.
            if (user.friend == 1) {
                AppCache.user = user
                ActivityNavigator.startActivity(FriendDetailActivity::class.java)
            } else {
                AppCache.user = user
                ActivityNavigator.startActivity(FriendAddDetailActivity::class.java)
            }
        } else if (bean.code == 11103 || bean.code == 11104) {
            // 用户不存在：跳邀请页并携带手机号。
            val b = Bundle()
            // Uses the number kept by the last search click, which may be null.
            b.putString("phone", pendingPhone)
            val activity = ActivityNavigator.currentActivity()
            // With no current activity, the invite page is not opened and no message is shown.
            if (activity != null) {
                val intent = Intent(activity, FriendInviteActivity::class.java)
                intent.putExtras(b)
                activity.startActivity(intent)
            }
        } else {
            // Any other code shows the server message as it is.
            ToastUtil.show(bean.message)
        }
    }

    /**
     * Failures are ignored here, so the user sees no feedback when a search errors.
     */
    override fun onError(e: Throwable) {
    }

    /**
     * Builds tracking payloads key by key. A key whose put throws, such as a NaN or infinite
     * number, is skipped, and the other keys are still written.
     */
    private fun toJson(map: Map<String, Any>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            try {
                json.put(key, value)
            } catch (e: Exception) {
                // 写入失败的字段直接忽略
            }
        }
        return json
    }
}
