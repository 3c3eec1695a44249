/*
 * Lets the user edit the profile nickname and identity, view the avatar full screen and save the
 * result. init reads the launch mode from the intent and sets the title bar up for it. It then
 * observes AppState.userLiveData to fill the avatar, nickname and identity, and attaches a
 * UserProfileViewModel that reports back through onProfileSaved. The nickname, identity and cached
 * userBean fields are shared state, and each change to them runs updateSaveButton, which enables
 * saving only when the edits differ from the stored user. A successful save stores the updated
 * user in shared preferences, republishes it and closes the screen.
 */
package com.telveno.rc.mvvm.view.activity

import com.telveno.rc.R
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivitySettingProfileBinding
import com.telveno.rc.databinding.DialogSettingProfileIdentityBinding
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView
import com.telveno.rc.mvvm.viewmodel.UserProfileViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import com.melvitix.tools.analytics.Analytics
import com.telveno.rc.app.data.AppState
import com.melvitix.tools.utils.ToastUtil
import rc.app.main.mvvm.contract.ProfileModel
import rc.app.main.mvvm.contract.ProfileView
import module.rc.app.ui.view.target.AvatarTarget
import rc.app.main.mvvm.view.callback.IdentityConfirmListener
import app.ui.photo.anim.ImageItem
import com.bumptech.glide.Glide
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.JsonUtils
import unnamed.IdentityOptionListener

class SettingProfileActivity : BaseActivity(), ProfileView {

    /**
     * Launch mode from the intent extra "type": 1 shows the title bar's back controls and allows
     * back navigation, 0 hides them. It stays 1 only when the intent has no extras, because getInt
     * returns 0 when extras exist without the key.
     */
    var type = 1
    var userBean: UserBean? = null
    lateinit var profileViewModel: ProfileModel
    /**
     * Pull distance from the spring layout and scroll offset of the scroll view; updateTitleAlpha
     * adds the two to fade in the title bar background.
     */
    var overscroll = 0f
    var scrollY = 0f
    /**
     * Cleared when the user data is null; the avatar viewer opens only while this holds a bitmap.
     */
    var avatarBitmap: Bitmap? = null
    /**
     * 0 means no identity chosen yet, and the save button stays disabled while it is 0; 1 and 2
     * select the two labels in updateIdentityText.
     */
    var identity = 0
    var nickName: String? = null
    /**
     * Created by the first updateSaveButton call and reused afterwards.
     */
    var saveButton: TextView? = null

    override fun inflateBinding(): ViewBinding = ActivitySettingProfileBinding.inflate(layoutInflater)

    @SuppressLint("ResourceAsColor")
    override fun initListeners() {
        val binding = binding as ActivitySettingProfileBinding
        binding.tb.separatorView.setOnClickListener(this)
        binding.riv.setOnClickListener(this)
        binding.textView2.setOnClickListener(this)
        // offsetY is negative when the layout is pulled past its top, so only that pull counts:
        // -40f gives an overscroll of 40f, and any positive offset resets it to 0.
        binding.springLayout.setOnOutOfBoundsListener { offsetY ->
            overscroll =  if (offsetY < 0) -offsetY else 0f
            updateTitleAlpha()
        }
        binding.springScrollView.addOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            this.scrollY = scrollY.toFloat()
            updateTitleAlpha()
        })
        binding.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Every edit lands here, including setText from the user data and the clearing
                // done in onClick. Each one refreshes the clear icon and, through it, the save
                // button.
                nickName = p0.toString()
                nickName?.let { updateClearIcon(it) }
            }
        })
        binding.etNickName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Analytics.track("SettingNickname_click")
            }
        }
        binding.ivClear.setOnClickListener(this)
        binding.tvIdentity.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        setImmersive(true)
        // 顶部留出状态栏高度
        val rootLayout = (binding as ActivitySettingProfileBinding).fl
        // Looks up the platform status bar height by name, so the content starts below the bar; if
        // the dimension is absent, height is -1.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (resId > 0) resources.getDimensionPixelSize(resId) else -1
        rootLayout.setPadding(0, height, 0, 0)

        intent.extras?.let {
            type = it.getInt("type")
        }

        when(type) {
            0 -> {
                (binding as ActivitySettingProfileBinding).tb.iconImage.visibility = View.GONE
                (binding as ActivitySettingProfileBinding).tb.subtitleText.visibility = View.GONE
                (binding as ActivitySettingProfileBinding).tb.separatorView.visibility = View.GONE
            }
            1 -> {
                (binding as ActivitySettingProfileBinding).tb.iconImage.visibility = View.VISIBLE
                (binding as ActivitySettingProfileBinding).tb.subtitleText.visibility = View.VISIBLE
                (binding as ActivitySettingProfileBinding).tb.separatorView.visibility = View.VISIBLE
            }
        }

        // Only code 0 responses are applied. The nickname is filled only in mode 1 and only while
        // the field is empty, and identity only while it is still 0. Later emissions, such as the
        // one posted after saving, therefore do not overwrite what the user is editing.
        AppState.userLiveData.observe(this, Observer {
            if (it.code == 0) {
                userBean = it.data
                val bean = userBean
                if (bean == null) {
                    avatarBitmap = null
                } else {
                    Glide.with(this).load(bean.avatar).asBitmap().into(AvatarTarget(this))
                    if (type == 1) {
                        if ((binding as ActivitySettingProfileBinding).etNickName.text.toString().isEmpty()) {
                            (binding as ActivitySettingProfileBinding).etNickName.setText(bean.nickName)
                            updateClearIcon((binding as ActivitySettingProfileBinding).etNickName.text.toString())
                            // The caret goes to the end of the name, capped at 20; a 25-character
                            // name puts it at 20.
                            bean.nickName?.let { nickName ->
                                this.nickName = nickName
                                (binding as ActivitySettingProfileBinding).etNickName.setSelection(
                                    if (nickName.length > 20) 20 else nickName.length
                                )
                            }
                        }
                    }
                    if (identity == 0) {
                        identity = bean.identity
                        updateIdentityText()
                    }
                }
            }
        })

        // Runs before any user data arrives, so the save button already exists and starts
        // disabled, because userBean is still null.
        updateClearIcon((binding as ActivitySettingProfileBinding).etNickName.text.toString())
        updateSaveButton()
        updateIdentityText()
        // profileViewModel is lateinit and is read by the save button's click handler, so it must
        // be assigned here in init.
        val viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        viewModel.attachView(this)
        profileViewModel = viewModel as ProfileModel
    }

    /**
     * Shows the clear icon only for non-empty text, then re-evaluates the save button, since the
     * nickname may have changed.
     */
    fun updateClearIcon(text: String) {
        if (text.isNotEmpty()) {
            (binding as ActivitySettingProfileBinding).ivClear.visibility = View.VISIBLE
        } else {
            (binding as ActivitySettingProfileBinding).ivClear.visibility = View.GONE
        }
        updateSaveButton()
    }

    @SuppressLint("SetTextI18n")
    fun updateIdentityText() {
        // Identity values other than 1 or 2, including 0, show an empty label.
        when(identity) {
            1 -> {
                (binding as ActivitySettingProfileBinding).tvIdentity.text = "我是长辈"
            }
            2 -> {
                (binding as ActivitySettingProfileBinding).tvIdentity.text = "我是晚辈"
            }
            else -> {
                (binding as ActivitySettingProfileBinding).tvIdentity.text = ""
            }
        }
        updateSaveButton()
    }

    fun updateSaveButton() {
        // Built once and added to the title bar's root view, pinned to its end and vertically
        // centred. The 68x36 dp size and 17 dp right margin are converted to pixels with the
        // display density.
        if (null == saveButton) {
            saveButton = TextView(this).apply {
                text = "保存"
                setTextColor(ContextCompat.getColor(context, R.color.color_text_dark))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                gravity = Gravity.CENTER
                (binding as ActivitySettingProfileBinding).tb.rootView.addView(this)
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = (68 * resources.displayMetrics.density).toInt()
                    height = (36 * resources.displayMetrics.density).toInt()
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    rightMargin = (17 * resources.displayMetrics.density).toInt()
                }
                setOnClickListener {
                    // Empty or blank names are rejected silently. The avatar sent is the stored
                    // URL, not a new image.
                    if (nickName.isNullOrEmpty() || nickName!!.isBlank()) return@setOnClickListener
                    Analytics.track("MyProfile_Save_click")
                    profileViewModel.saveProfile(identity, nickName, userBean?.avatar)
                }
            }
        }
        
        // Falls through to the disabled state whenever a check fails or nothing changed. With a
        // stored nickname "A" and identity 1, typing "B" enables the button, and typing "A" again
        // disables it.
        saveButton?.let { button ->
            // 有头像、昵称和身份，且昵称或身份有改动时才可保存
            userBean?.let { userBean ->
                userBean.avatar?.let {
                    if (!nickName.isNullOrBlank() && identity != 0) {
                        val bool = nickName == userBean.nickName && identity == userBean.identity
                        if (!bool) {
                            button.setBackgroundResource(R.drawable.bg_button_enabled)
                            button.isEnabled = true
                            return
                        }
                    }
                }
            }
            button.setBackgroundResource(R.drawable.bg_button_disabled)
            button.isEnabled = false
        }
    }

    /**
     * On code 0 the cached user is updated in place with the edited nickname and identity and
     * stored as JSON under the "userBean" preference key. It is then republished on userLiveData,
     * an EventMessage is posted and the screen finishes; nothing happens if userBean is null.
     * Other codes show the server message.
     */
    override fun onProfileSaved(bean: Bean<String>) {
        if (bean.code == 0) {
            userBean?.apply {
                nickName = this@SettingProfileActivity.nickName
                identity = this@SettingProfileActivity.identity
                JsonUtils.toJson(this)?.let { json ->
                    getSharedPreferences("userBean", MODE_PRIVATE).edit().apply {
                        putString("userBean", json)
                        apply()
                    }
                }
                AppState.userLiveData.setValue(Bean(0, this))
                EventBus.getDefault().post(EventMessage<Any>(1015))
                finish()
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    /**
     * Errors are ignored, so the screen stays open and the button keeps its state.
     */
    override fun onError(e: Throwable) {

    }

    /**
     * In mode 0 the back press is swallowed, and init has hidden the separator whose click
     * finishes the screen.
     */
    override fun onBackPressed() {
        if(type == 1) {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.separatorView -> {
                finish()
            }
            // Clears the nickname field; the resulting afterTextChanged call empties nickName,
            // hides the clear icon and disables saving.
            2131296601 -> {
                (binding as ActivitySettingProfileBinding).etNickName.setText("")
            }
            // Opens the full-screen viewer only once both the user and its avatar bitmap exist. It
            // passes the single avatar at index 0 and half the bitmap width as the last argument.
            R.id.riv -> {
                userBean?.let { bean ->
                    avatarBitmap?.let { bitmap ->
                        val imageList = arrayListOf(
                            ImageItem(bean.avatar, bitmap)
                        )
                        val iOs = AvatarViewProvider(bean, this)
                        (binding as ActivitySettingProfileBinding).photoOpenView.show(imageList, 0, iOs, bitmap.width / 2.0f)
                    }
                }
            }
            R.id.tvSetAvatar -> {
                Analytics.track("SettingAvatar_click")
                ActivityNavigator.startActivity(SettingProfileAvatarActivity::class.java)
            }
            R.id.tvIdentity -> {
                // The dialog's choice is held in an IntRef shared by both option listeners and the
                // confirm listener, seeded from the current identity.
                val holder = Ref.IntRef()
                holder.element = this.identity
                val identityBinding = DialogSettingProfileIdentityBinding.inflate(layoutInflater)
                val dialog = ConfirmDialog(this, identityBinding.root, Gravity.BOTTOM)
                dialog.setCancelable(true, false)
                dialog.create()
                // Highlights the option that matches the current identity: nameText for 1,
                // titleText for 2, and neither for 0.
                identityBinding.nameText.setBackgroundResource(if (holder.element == 1) R.drawable.bg_identity_selected else R.color.identity_unselected)
                identityBinding.titleText.setBackgroundResource(if (holder.element == 2) R.drawable.bg_identity_selected else R.color.identity_unselected)
                identityBinding.nameText.setOnClickListener(IdentityOptionListener(0, holder, identityBinding))
                identityBinding.titleText.setOnClickListener(IdentityOptionListener(1, holder, identityBinding))
                identityBinding.confirmText.setOnClickListener(IdentityConfirmListener(this, holder, dialog))
                dialog.show()
            }
        }
    }

    // 随上拉或滚动距离渐显标题栏背景
    private fun updateTitleAlpha() {
        val binding = binding as ActivitySettingProfileBinding
        val rvAlpha = binding.riv
        val titleAlpha = binding.fl
        // The fade distance is the gap from the title area's height to the avatar's top. With y at
        // 300 and a combined offset of 150, alpha is 0.5, and it is capped at 1 once the offset
        // passes y.
        val y = rvAlpha.top - titleAlpha.height
        val currentY = overscroll + scrollY
        var alpha = (currentY / y)
        if (alpha > 1f) alpha = 1f
        binding.v.alpha = alpha
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, so returning from the avatar screen counts again.
        Analytics.track("SettingProfile_view")
    }

    class AvatarViewProvider(bean: UserBean, private val activity: SettingProfileActivity) : PhotoOpenView.ViewProvider {

        /**
         * Returns riv for any position, since the viewer is only ever given the one avatar image.
         */
        override fun getItemView(position: Int): View {
            val binding = activity.binding as ActivitySettingProfileBinding
            return binding.riv
        }
    }
}
