/*
 * Lets the user start a remote-assist call, either by typing a phone number or by tapping a
 * contact from a loaded list. init reads the isController flag from the intent, sets the labels,
 * and builds the speech helper, the list adapter and the view model, then asks for the friend
 * list. The list comes back through onFriendsLoaded, which fills the adapter and switches between
 * the list and the empty layout. Both dial paths check permissionDialog, write screen size and an
 * action code into the shared AppState.deviceInfo, start the call through CallManager and hide the
 * keyboard.
 */
package com.telveno.rc.mvvm.view.activity

import app.main.remote.ui.contract.DialView
import app.main.remote.ui.contract.DialViewModel
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.SpeechUtil
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.app.call.CallManager
import com.melvitix.tools.utils.ActivityNavigator
import app.ui.misc.PermissionDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityDialBinding
import com.telveno.rc.databinding.ItemFriendDialBinding
import com.telveno.rc.mvvm.view.adapter.FriendDialAdapter
import com.telveno.rc.mvvm.view.widget.PhoneEditText
import com.telveno.rc.mvvm.viewmodel.FriendViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean

class DialActivity : BaseActivity(), DialView {
    /**
     * Read once from the intent in init; it picks the button and hint texts and the action code
     * written before each call.
     */
    private var isController = false
    private lateinit var permissionDialog: PermissionDialog
    private lateinit var speechUtil: SpeechUtil
    private lateinit var viewModel: DialViewModel
    /**
     * Only drives the dial button's background colour; onClick does its own, stricter check of the
     * number.
     */
    private var isPhoneComplete = false
    private lateinit var friendDialAdapter: FriendDialAdapter

    /**
     * The getter casts the base class's getBinding() result on every access; the JvmName keeps
     * this property's JVM getter from colliding with that inherited getBinding().
     */
    private val binding: ActivityDialBinding
        @JvmName("dialBinding") get() = getBinding() as ActivityDialBinding

    override fun inflateBinding(): ViewBinding {
        return ActivityDialBinding.inflate(layoutInflater)
    }

    /**
     * Reads friendDialAdapter directly, a lateinit field assigned in init, so init must already
     * have run or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initListeners() {
        // 标题栏
        binding.titleBar.separatorView.setOnClickListener(this)

        // 输入框
        binding.phoneInput.setOnTextChangeListener(object : PhoneEditText.TextChangeListener {
            override fun onTextChangeFinished(text: String) {
                speechUtil.speak(text)
            }

            override fun onTextChanged(text: String) {
                // Only the length is checked here, so any 11-character text turns the button green
                // and 10 or 12 characters turn it gray.
                isPhoneComplete = text.length == 11
                if (isPhoneComplete) {
                    binding.linearLayout.setBackgroundResource(R.drawable.bg_circle_green)
                } else {
                    binding.linearLayout.setBackgroundResource(R.drawable.bg_circle_gray)
                }
            }
        })

        // 拨号
        binding.linearLayout.setOnClickListener(this)

        //通讯录
        friendDialAdapter.onItemClickListener =
            object : BaseRecyclerViewAdapter.OnItemClickListener<ItemFriendDialBinding, UserBean> {
                override fun onItemClick(view: View, bind: ItemFriendDialBinding, data: UserBean, position: Int) {
                    // Without permission the tap is dropped silently, with no message to the user.
                    if (!permissionDialog.hasPermission()) {
                        return
                    }
                    val bean: UserBean = data
                    // A contact with a null phone does nothing. Unlike manual dialing, this path
                    // does not check the number's length or first character.
                    val phone: String? = bean.phone
                    if (phone != null) {
                        AppState.deviceInfo.width = AppState.screenWidth
                        AppState.deviceInfo.height = AppState.screenHeight
                        // 1001 when this screen was opened as controller, otherwise 1002; the same
                        // choice is made in onClick.
                        AppState.deviceInfo.action = if (isController) {
                            1001
                        } else {
                            1002
                        }
                        // If instance() returns null the call is skipped silently, yet the
                        // keyboard below is still hidden.
                        CallManager.instance()?.startCall(phone, AppState.deviceInfo)
                        // 隐藏输入法
                        var view: View = binding.phoneInput
                        var imm: InputMethodManager =
                            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                }
            }

        binding.statusText.setOnClickListener(this)
    }

    override fun init() {
        setImmersive(true)
        // getIdentifier returns 0 when the resource is missing, and the height then falls back to
        // -1.
        var identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1
        binding.frameLayout.setPadding(0, statusHeight, 0, 0)

        //初始化数据
        val bundle = intent.extras
        // A null bundle or a missing key both give false, so the default mode is sharing this
        // device's screen.
        isController = bundle != null && bundle.getBoolean("isController")
        if (isController) {
            binding.dialButton.text = "协助他人"
            binding.hintText.text = "可以看到对方的手机屏幕"
        } else {
            binding.dialButton.text = "邀请他人，远程协助"
            binding.hintText.text = "将本机屏幕分享给对方"
        }

        //语音
        speechUtil = SpeechUtil(this)

        //常用
        friendDialAdapter = FriendDialAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = friendDialAdapter
        //常用数据
        viewModel = ViewModelProvider(this).get(FriendViewModel::class.java).let {
            it.attachView(this)
            it as DialViewModel
        }
        viewModel.loadFriends()

        // 权限弹窗
        permissionDialog = PermissionDialog(this)

        // 监听用户状态
        AppState.userLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(value: Any?) {
                val bean: Bean<UserBean> = value as Bean<UserBean>
                if (bean.code == 0) {
                    val user: UserBean? = bean.data
                }
            }
        })
    }

    override fun onError(e: Throwable) {
    }

    override fun onFriendsLoaded(data: Bean<List<UserBean>>) {
        // Code 0 means success. Null data leaves the list and both layouts as they were, and any
        // other code shows the server message as a toast.
        if (data.code == 0) {
            val beans: List<UserBean>? = data.data
            if (null != beans) {
                friendDialAdapter.setData(beans)
                // 如果显示数据，则显示recyclerView
                if (friendDialAdapter.getItemCount() > 0) {
                    binding.springLayout.visibility = View.VISIBLE
                    binding.constraintLayout.visibility = View.GONE
                } else {
                    binding.springLayout.visibility = View.GONE
                    binding.constraintLayout.visibility = View.VISIBLE
                }
            }
        } else {
            ToastUtil.show(data.message)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.separatorView -> {
                finish()
            }
            R.id.linearLayout -> {
                val phone = binding.phoneInput.getPhone()
                // A number is accepted only if it is non-null, exactly 11 characters long and
                // starts with "1". For example, an 11-character number starting with "2" falls to
                // the error toast.
                if (!(phone == null || phone.length != 11 || (phone.substring(0, 1) != "1"))) {
                    if (!permissionDialog.hasPermission()) {
                        return
                    }
                    // AppState.deviceInfo is shared state, so width, height and action are all
                    // rewritten before every call rather than relying on earlier values.
                    AppState.deviceInfo.width = AppState.screenWidth
                    AppState.deviceInfo.height = AppState.screenHeight
                    AppState.deviceInfo.action = if (isController) {
                        1001
                    } else {
                        1002
                    }
                    CallManager.instance()?.startCall(phone, AppState.deviceInfo)

                    // 隐藏输入法
                    val imm: InputMethodManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        // Here the clicked dial button's window token is used, unlike the list
                        // path, which uses the phone input's token.
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                } else {
                    ToastUtil.show("手机号不正确")
                }
            }
            R.id.statusText -> {
                ActivityNavigator.startActivity(FriendAddFindActivity::class.java)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // SpeechUtil holds resources tied to this activity, so they are released when the screen
        // is destroyed.
        speechUtil.release()
    }

    override fun onResume() {
        super.onResume()
        // 判断权限
        permissionDialog.refresh()
    }
}
