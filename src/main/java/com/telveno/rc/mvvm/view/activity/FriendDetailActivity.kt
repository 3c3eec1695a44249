/*
 * Shows one friend's profile, taken at construction from AppCache.user and then refreshed from the
 * presenter, and lets the user call them, start an assist call either way, set a note name, view
 * the avatar full screen or delete the friend. init builds the delete button, styles the cards,
 * binds the cached user and asks the view model to load the user. initListeners wires every tap to
 * onClick. Presenter results come back through the FriendDetailView callbacks, which update user,
 * re-run bindUser and post EventBus messages. The scroll listener and the spring-layout listener
 * both write shared offset fields, and updateHeaderOffset turns those fields into the header's
 * translation and the overlay's alpha.
 */
package com.telveno.rc.mvvm.view.activity

import app.ui.misc.PermissionDialog
import app.ui.photo.anim.ImageItem
import common.app.core.ui.widget.listener.DismissClickListener
import app.ui.dialog.FriendNoteClickListener
import app.client.core.feature.ui.dialog.NoteSelectionCallback
import app.ui.dialog.NoteSelectionFunction
import app.client.core.feature.contract.FriendDetailPresenter
import app.client.core.feature.contract.FriendDetailView
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.call.CallEventReporter
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.app.call.CallManager
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.EnableViewRunnable
import com.melvitix.tools.utils.PermissionHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.melvitix.tools.analytics.Analytics
import org.greenrobot.eventbus.EventBus

import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityFriendDetailBinding
import com.telveno.rc.databinding.DialogBaseBinding
import com.telveno.rc.databinding.DialogFriendNote2Binding
import com.telveno.rc.mvvm.view.adapter.FriendAddApplyNote2Adapter
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView
import com.telveno.rc.mvvm.viewmodel.FriendDetailViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

import org.json.JSONObject

class FriendDetailActivity : BaseActivity(), FriendDetailView {

    /**
     * Captured once when the activity is constructed; onUserInfoResult later replaces it with the
     * loaded copy, and every dialog and call reads whichever copy is current.
     */
    var user: UserBean? = AppCache.user
    /**
     * Stays null until Glide delivers the avatar, so a failed or pending load makes avatar taps do
     * nothing.
     */
    var avatarBitmap: Bitmap? = null
    /**
     * lateinit, so init must create it before initListeners touches it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deleteView: TextView

    /**
     * Last vertical scroll position of the scroll view, in pixels.
     */
    var scrollOffset: Float = 0f
    /**
     * Pull distance reported by the spring layout for negative out values, stored as a positive
     * number; it is reset to 0 when out is zero or positive.
     */
    var overscrollOffset: Float = 0f

    lateinit var viewModel: FriendDetailPresenter
    /**
     * Read by onNoteNameResult and copied into user.noteName when the request succeeds, so it must
     * hold the chosen name before the result arrives.
     */
    var pendingNoteName: String? = null

    /**
     * AppCache.user is cleared after super so this screen's cached user does not outlive it,
     * unless the screen is only being recreated for a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) AppCache.user = null
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityFriendDetailBinding.inflate(layoutInflater)
    }

    private val binding: ActivityFriendDetailBinding
        /**
         * JvmName renames the getter so that it does not clash on the JVM with the inherited
         * getBinding() method this getter calls.
         */
        @JvmName("detailBinding") get() = getBinding() as ActivityFriendDetailBinding

    override fun initListeners() {
        binding.tb.separatorView.setOnClickListener(this)
        // Builds a fresh confirmation dialog on every tap. Cancel only dismisses it. Confirm
        // dismisses it and requests deletion only when the user has an id, and onDeleteResult
        // handles the outcome.
        deleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Analytics.track("DeleteFriend_click")
                val dialogBinding = DialogBaseBinding.inflate(layoutInflater)
                dialogBinding.tvTitle.setText(
                    (StringBuilder().append("确认删除“").append(user?.getName()).append("”?")).toString()
                )
                dialogBinding.tvHint.setText("确认删除家人后将从双方家人列表中移除对方")
                dialogBinding.tvLeft.setText("确认")
                dialogBinding.tvRight.setText("取消")
                val dialog: ConfirmDialog =
                    ConfirmDialog(this@FriendDetailActivity, dialogBinding.root, Gravity.CENTER)
                dialog.setCancelable(true, false)
                dialog.create()
                dialogBinding.tvLeft.setOnClickListener {
                    dialog.dismiss()
                    user?.id?.let { id -> viewModel.deleteFriend(id) }
                }
                dialogBinding.tvRight.setOnClickListener { dialog.dismiss() }

                dialog.show()
            }
        })
        binding.riv.setOnClickListener(this)
        binding.springLayout.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(out: Float) {
                // Negative out moves the header with the content. Positive out enlarges the
                // background instead. For example, with ivBg 300 px tall and out 30, the scale is
                // 30 / 300 * 2 + 1 = 1.2.
                if (out < 0) {
                    overscrollOffset = -out
                } else {
                    val scale = out / binding.ivBg.height * 2 + 1

                    binding.ivBg.scaleX = scale
                    binding.ivBg.scaleY = scale
                    overscrollOffset = 0f
                }
                updateHeaderOffset()
            }
        })

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Both listeners write their own offset and then call updateHeaderOffset, which
                // adds the two, so the header follows scroll and overscroll together.
                scrollOffset = scrollY.toFloat()
                updateHeaderOffset()
            }
        })

        binding.tvSetNoteName.setOnClickListener(this)
        binding.clCall.setOnClickListener(this)
        binding.clToMe.setOnClickListener(this)
        binding.clToHim.setOnClickListener(this)
    }

    override fun init() {
        ActivityNavigator.attach(this)
        setImmersive(true)
        val resources: Resources = this.resources
        // Reads the platform's status_bar_height dimension by name. When it is missing, the top
        // padding falls back to -1.
        val statusBarHeightId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int
        if (statusBarHeightId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
        } else {
            statusBarHeight = -1
        }
        binding.fl.setPadding(0, statusBarHeight, 0, 0)

        deleteView = TextView(this)
        deleteView.setText("删除")
        deleteView.setTextColor(ContextCompat.getColor(this, R.color.red))
        deleteView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        deleteView.setGravity(Gravity.CENTER)
        val paddingH: Int = (21 * resources.displayMetrics.density).toInt()
        deleteView.setPadding(paddingH, 0, paddingH, 0)
        // The cast below assumes the toolbar's root view is a ConstraintLayout, since addView then
        // returns ConstraintLayout params. Top, end and bottom constraints to the parent pin the
        // label to the trailing edge, centred vertically.
        binding.tb.rootView.addView(deleteView)
        val params = deleteView.getLayoutParams() as ConstraintLayout.LayoutParams
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        deleteView.setLayoutParams(params)
        bindUser()
        // 8.5 dp converted to pixels. On a density of 3.0 this gives 25.5 px for all four cards.
        val elevate: Float = resources.displayMetrics.density * 8.5f
        binding.clUser.setElevation(elevate)
        binding.clCall.setElevation(elevate)
        binding.clToMe.setElevation(elevate)
        binding.clToHim.setElevation(elevate)
        // The spot and ambient shadow colour setters exist only from API 28, so older devices keep
        // the default shadow colour.
        if (Build.VERSION.SDK_INT >= 28) {
            binding.clUser.setOutlineSpotShadowColor(ContextCompat.getColor(this, R.color.shadow))
            binding.clUser.setOutlineAmbientShadowColor(ContextCompat.getColor(this, R.color.shadow))
            binding.clCall.setOutlineSpotShadowColor(ContextCompat.getColor(this, R.color.shadow))
            binding.clCall.setOutlineAmbientShadowColor(ContextCompat.getColor(this, R.color.shadow))
            binding.clToMe.setOutlineSpotShadowColor(ContextCompat.getColor(this, R.color.shadow))
            binding.clToMe.setOutlineAmbientShadowColor(ContextCompat.getColor(this, R.color.shadow))
            binding.clToHim.setOutlineSpotShadowColor(ContextCompat.getColor(this, R.color.shadow))
            binding.clToHim.setOutlineAmbientShadowColor(ContextCompat.getColor(this, R.color.shadow))
        }
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes. attachView must run before any request so that results reach the callbacks.
        val model = ViewModelProvider(this).get(FriendDetailViewModel::class.java)
        model.attachView(this)
        viewModel = model as FriendDetailPresenter
        // Without an id no request is made, and the screen shows only the cached user.
        if (user != null && user!!.id != null) {
            viewModel.loadUser(user!!.id!!)
        }

        PermissionDialog(this)
    }

    fun bindUser() {
        // the resulting string is not used
        user?.let { it.groupInfo.toString() }
        // A null user leaves every view as it is. Each call re-requests the avatar and rewrites
        // the text fields, so it is safe to repeat after any update to user.
        user?.let {
            Glide.with(this)
                .load(it.avatar)
                .asBitmap()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, animation: GlideAnimation<in Bitmap>?) {
                        avatarBitmap = resource
                        binding.riv.setImageBitmap(resource)
                    }

                    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                        binding.riv.setImageResource(R.drawable.ic_avatar_placeholder)
                    }
                })
            binding.tvName.setText(it.getName())

            binding.tvNickName.setText(it.nickName)
            // An 11-character phone gets spaces after the 3rd and 7th digit. For example,
            // 13812345678 becomes "138 12345678" after the first insert, and the insert at index 8
            // then gives "138 1234 5678". Any other length is shown unchanged.
            val phoneSb: StringBuilder = StringBuilder(it.phone.toString())
            if (phoneSb.length == 11) {
                val tempPhone: StringBuilder = phoneSb.insert(3, " ")
                tempPhone.insert(8, " ")
            }
            binding.tvPhone.setText(phoneSb.toString())

        }
    }



    override fun onStart() {
        super.onStart()
        Analytics.track("FriendsDetails_view")
    }



    /**
     * Dispatches every click registered in initListeners by view id. Ids not listed fall through
     * to the empty else.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clToMe -> {
                // Returns at once when RECORD_AUDIO is not yet granted. PermissionHelper is handed
                // request code 43096, so the user has to tap again after granting.
                if (!PermissionHelper.ensurePermission(
                        this,
                        arrayOf<String>("android.permission.RECORD_AUDIO"),
                        43096
                    )
                ) {
                    return
                }

                CallEventReporter.reportProperty("microphone", "1")
                // The analytics event is sent only when the id exists, and the call starts only
                // when the phone exists, so one can happen without the other.
                if (user != null && user!!.id != null) {
                    val paramsToJson: JSONObject = CallEventReporter.toJsonObject(mapOf(
                        "ToUser_id" to user!!.id!!
                    ))
                    Analytics.track("FamilyRequest_AssistMe_click", paramsToJson)
                }
                if (user != null && user!!.phone != null) {
                    // The call reads the shared AppState.deviceInfo object, which is filled in
                    // just before startCall. This branch and clToHim write the same fields and
                    // differ only in the event name and the action code.
                    AppState.deviceInfo.width = AppState.screenWidth
                    AppState.deviceInfo.height = AppState.screenHeight
                    AppState.deviceInfo.action = 1002

                    AppState.deviceInfo.overlay =
                        PermissionHelper.checkOverlay(this)
                    // The CallManager singleton is created lazily under a class lock, checked
                    // again inside so that two callers cannot both create it.
                    if (CallManager.instance == null) {
                        synchronized(CallManager::class.java) {
                            if (CallManager.instance == null) {
                                CallManager.instance = CallManager()
                            }
                        }
                    }
                    CallManager.instance?.startCall(user!!.phone!!, AppState.deviceInfo)
                    // The view is disabled straight away, and EnableViewRunnable is posted with it
                    // 1000 ms later, which blocks repeated taps that would start several calls.
                    v!!.postDelayed(EnableViewRunnable(v), 1000)
                    v.isEnabled = false
                }
            }

            // Mirrors clToMe with its own analytics event and action code 1001.
            R.id.clToHim -> {
                if (!PermissionHelper.ensurePermission(
                        this,
                        arrayOf<String>("android.permission.RECORD_AUDIO"),
                        43096
                    )
                ) {
                    return
                }

                CallEventReporter.reportProperty("microphone", "1")
                if (user != null && user!!.id != null) {
                    val paramsToJson: JSONObject = CallEventReporter.toJsonObject(mapOf(
                        "ToUser_id" to user!!.id!!
                    ))
                    Analytics.track("FamilyRequest_AssistOthers_click", paramsToJson)
                }
                if (user != null && user!!.phone != null) {
                    AppState.deviceInfo.width = AppState.screenWidth
                    AppState.deviceInfo.height = AppState.screenHeight
                    AppState.deviceInfo.action = 1001

                    AppState.deviceInfo.overlay =
                        PermissionHelper.checkOverlay(this)
                    if (CallManager.instance == null) {
                        synchronized(CallManager::class.java) {
                            if (CallManager.instance == null) {
                                CallManager.instance = CallManager()
                            }
                        }
                    }
                    CallManager.instance?.startCall(user!!.phone!!, AppState.deviceInfo)
                    v!!.postDelayed(EnableViewRunnable(v), 1000)
                    v.isEnabled = false
                }
            }

            R.id.clCall -> {
                Analytics.track("Phone_click")
                if (user == null) return
                // ACTION_CALL dials at once rather than opening the dialer. It is started only
                // when the BaseActivity checkPermissions check for CALL_PHONE returns true.
                if (checkPermissions(arrayOf("android.permission.CALL_PHONE"))) {
                    val intent: Intent = Intent().apply {
                        setAction(Intent.ACTION_CALL)
                        setData(Uri.parse(
                            "tel:" + user!!.phone
                        ))
                    }
                    startActivity(intent)
                }
            }

            R.id.separatorView -> {
                finish()
            }
            R.id.tvSetNoteName -> {
                val props: Map<String, String> = mapOf("pop_type" to "click_pop")
                // Each pair is copied into JSONObject separately, and a failing put is swallowed
                // so that the event is still tracked.
                val propsObj: JSONObject = JSONObject()
                for (prop in props.entries) {
                    try {
                        propsObj.put(prop.key, prop.value)
                    } catch (ignored: Exception) {
                    }
                }
                Analytics.track("remark_set_pop", propsObj)
                // The pop event above is tracked even when user is null. Only the dialog needs a
                // user.
                if (user == null) return
                Analytics.track("SettingNotename_click")
                val selfAssistBinding: DialogFriendNote2Binding = DialogFriendNote2Binding.inflate(layoutInflater)
                val adapter: FriendAddApplyNote2Adapter = FriendAddApplyNote2Adapter(this@FriendDetailActivity)
                // Ten presets in a 3-column grid give four rows. The last preset is the one used
                // for names that are not presets.
                adapter.setData(mutableListOf("爸爸", "妈妈", "爷爷", "奶奶", "爱人", "儿子", "女儿", "孙子", "孙女", "其他"))

                selfAssistBinding.rv.setItemAnimator(null)
                selfAssistBinding.rv.setNestedScrollingEnabled(false)
                selfAssistBinding.rv.setLayoutManager(GridLayoutManager(this@FriendDetailActivity, 3))
                selfAssistBinding.rv.setAdapter(adapter)
                selfAssistBinding.groupApplyNote.setVisibility(View.GONE)

                val completeSetNote: NoteSelectionFunction = NoteSelectionFunction(adapter, selfAssistBinding)
                adapter.onItemClickListener = NoteSelectionCallback(completeSetNote)

                // Preselects the current note name. A matching preset is selected and the loop
                // stops. If nothing matches by the last index, the last preset is selected, so a
                // custom name such as a nickname selects index 9. Nothing is selected when
                // noteName is null.
                user!!.noteName?.let { currentName ->
                    for (i: Int in 0 until adapter.dataList.size) {
                        val selected: String = adapter.dataList.get(i) as String
                        if (selected == currentName) {
                            completeSetNote.invoke(selected, i)
                            break
                        } else if (i == adapter.dataList.size-1) {
                            completeSetNote.invoke(selected, i)
                        }
                    }
                    // Pre-fills the edit field with any non-empty name other than the last preset,
                    // with the cursor at the end. An empty name selects the last preset and leaves
                    // the field blank.
                    if (currentName.length > 0 && currentName != "其他") {
                        selfAssistBinding.etApplyNote.setText(currentName)
                        selfAssistBinding.etApplyNote.setSelection(currentName.length)
                    }
                }

                val dialog: ConfirmDialog =
                    ConfirmDialog(this@FriendDetailActivity, selfAssistBinding.root, Gravity.CENTER)
                dialog.setCancelable(true, false)
                dialog.create()
                selfAssistBinding.confirmButton.setOnClickListener(DismissClickListener(dialog))
                // Dismissing and submitting are split. Submit is given this activity, so its
                // result returns through onNoteNameResult.
                selfAssistBinding.submitButton.setOnClickListener(FriendNoteClickListener(adapter, selfAssistBinding, dialog, this, false))
                dialog.show()
            }

            R.id.riv -> {
                // Copied into a local so that the null check and its use see the same value.
                val bitmap = avatarBitmap
                if (bitmap != null) {
                    val imageItems = ArrayList<ImageItem>()
                    imageItems.add(ImageItem(user?.avatar, bitmap))
                    // Only one image is shown, so the provider returns the avatar view for any
                    // position as the view the viewer animates from. The last argument is half the
                    // bitmap's width.
                    binding.photoView.show(imageItems, 0, object : PhotoOpenView.ViewProvider {
                        override fun getItemView(position: Int): View {
                            return binding.riv
                        }
                    }, bitmap.width / 2f)
                }
            }

            else -> {
            }
        }

    }

    /**
     * Code 0 means success: the pending name is stored on the local user, the views are rebound,
     * and event 103 carrying the phone is posted. Any other code shows the server message and
     * leaves user unchanged.
     */
    override fun onNoteNameResult(bean: Bean<String>) {
        if (bean.code == 0) {
            user?.let {
                it.noteName = pendingNoteName
                bindUser()
                EventBus.getDefault().post(EventMessage(103, it.phone))
            }
        } else {
            ToastUtil.show(bean.message)
        }
    }

    /**
     * On success event 104 is posted before finish closes the screen. On failure the message is
     * shown and the screen stays open.
     */
    override fun onDeleteResult(bean: Bean<String>) {
        if (bean.code == 0) {
            EventBus.getDefault().post(EventMessage<Any>(104))
            finish()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    /**
     * Success with null data is ignored. Otherwise the loaded user replaces the cached one, and
     * event 103 with the phone is posted before the views are rebound.
     */
    override fun onUserInfoResult(entity: Bean<UserBean>) {
        if (entity.code == 0) {
            entity.data?.let {
                user = it
                EventBus.getDefault().post(EventMessage(103, it.phone))
                bindUser()
            }
        } else {
            ToastUtil.show(entity.message)
        }
    }

    override fun onLoadError(e: Throwable) {
    }


    /**
     * Moves the background up by the combined offset and fades the overlay in over the distance
     * between the header bottom and the avatar top. For example, with riv top 600 and fl height
     * 200 the range is 400, so a scroll of 100 gives alpha 0.25. A scroll of 500 gives 1.25, which
     * is clamped to 1, while ivBg still moves up by 500.
     */
    private fun updateHeaderOffset() {
        val offset: Int = binding.riv.getTop() - binding.fl.height
        var progress: Float = (scrollOffset + overscrollOffset) / offset
        // Only the upper bound is clamped. The offsets written by the listeners are never
        // negative.
        progress = if (progress > 1f) 1f else progress
        binding.ivBg.setTranslationY(-(scrollOffset + overscrollOffset))
        binding.v.setAlpha(progress)
    }

}
