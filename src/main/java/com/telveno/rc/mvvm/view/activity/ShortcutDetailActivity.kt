/*
 * Shows one shortcut handed over in the launching intent: init reads the bean, delete type and
 * action extras, asks the detail presenter to load the shortcut by id, shows the owner's avatar
 * and name, and adds a detail fragment chosen by the shortcut type. When the action is "send", a
 * friend-picker fragment is built for the bottom drawer; the detail fragment's onShow callback
 * adds it once and opens the drawer, and drawer drag events are forwarded to it. Delete and send
 * confirmations run through dialogs. The presenters report back through onDeleteResult and
 * onSendResult, which post EventBus messages on success.
 */
package com.telveno.rc.mvvm.view.activity

import app.ui.dialog.CancelClickListener
import shared.app.main.mvvm.view.listener.DeleteConfirmListener
import app.ui.dialog.DismissListener
import app.ui.dialog.DismissRunnable
import shared.app.main.mvvm.view.listener.SendConfirmListener
import shared.app.main.mvvm.contract.ShortcutDetailPresenter
import shared.app.main.mvvm.contract.ShortcutDetailView
import shared.app.main.mvvm.contract.ShortcutSendView
import shared.app.main.mvvm.contract.ShortcutSendPresenter
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.bumptech.glide.Glide
import com.melvitix.tools.analytics.Analytics
import org.greenrobot.eventbus.EventBus

import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityShortcutDetailBinding
import com.telveno.rc.databinding.DialogBaseBinding
import com.telveno.rc.databinding.DialogShortcutSuccessBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.fragment.ShortcutAddFriendFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutDetailContactsFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutDetailFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutDetailInstallFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutDetailMessageFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutDetailWifiFragment
import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout
import com.telveno.rc.mvvm.viewmodel.ShortcutDetailViewModel
import com.telveno.rc.mvvm.viewmodel.ShortcutSendViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean

class ShortcutDetailActivity : BaseActivity(), ShortcutDetailView, ShortcutSendView {
    /**
     * Set in init from the "bean" extra and passed on to the detail fragment; onDestroy checks its
     * read flag.
     */
    var shortcutBean: ShortcutBean? = null

    /**
     * Assigned only in init when the action is "send"; the drawer callbacks and onShow all read
     * it.
     */
    private lateinit var friendFragment: ShortcutAddFriendFragment

    override fun inflateBinding(): ViewBinding = ActivityShortcutDetailBinding.inflate(layoutInflater)

    /**
     * Bundle.getInt returns 0 when "delType" is absent, so this is null only when the intent has
     * no extras at all.
     */
    var deleteType: Int? = null

    lateinit var viewModel: ShortcutDetailPresenter
    lateinit var sendViewModel: ShortcutSendPresenter

    override fun onLoaded(bean: Bean<Any>) {
    }

    /**
     * Relays each bottom-drawer event to friendFragment: drag start sets isDragging, drag end sets
     * isSettling, and the drawer asks it for its scrollable views.
     */
    override fun initListeners() {
        (binding as ActivityShortcutDetailBinding).titleBinding.separatorView.setOnClickListener(this)
        (binding as ActivityShortcutDetailBinding).secondTextView.setOnClickListener(this)

        (binding as ActivityShortcutDetailBinding).bottomDrawerLayout.setOnEventListener(object : BottomDrawerLayout.OnEventListener {
            override fun onDragStart() {
                friendFragment.isDragging = true
            }

            override fun onSlide(offset: Float) {
                friendFragment.onSlide()
            }

            override fun onDragEnd() {
                friendFragment.isSettling = true
            }

            override fun onClosed() {
                friendFragment.onClosed()
            }

            override fun onOpened() {
                friendFragment.onOpened()
            }

            override fun getScrollableViews(): List<View> = friendFragment.scrollableViews

        })
    }

    override fun init() {
        setImmersive(true)
        // Push the content below the status bar
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        (binding as ActivityShortcutDetailBinding).frameLayout.setPadding(0, if (id > 0) resources.getDimensionPixelSize(id) else -1, 0, 0)

        // Both presenters are scoped to this activity and get it attached as their view, so their
        // results come back through onDeleteResult and onSendResult.
        viewModel = ViewModelProvider(this).get(ShortcutDetailViewModel::class.java).apply {
            attachView(this@ShortcutDetailActivity)
        }

        sendViewModel = ViewModelProvider(this).get(ShortcutSendViewModel::class.java).apply {
            attachView(this@ShortcutDetailActivity)
        }

        deleteType = intent?.extras?.getInt("delType")
        val action = intent?.extras?.getString("action")

        // The cast throws if the "bean" extra is missing, so callers must always supply it.
        val bean = intent?.extras?.getParcelable<ShortcutBean>("bean") as ShortcutBean
        this.shortcutBean = bean

        // Loading starts only when the bean carries an id; onLoaded ignores the result.
        bean.id?.also { viewModel.loadShortcut(it) }

        bean.user.also { user ->
            if (user != null) {
                Glide.with(applicationContext)
                        .load(user.avatar)
                        .into((binding as ActivityShortcutDetailBinding).roundImageView)
                (binding as ActivityShortcutDetailBinding).firstTextView.text = user.getName()
            }
        }

        // Type 1 is install, 2 wifi, 3 contacts and 4 message; any other type gives null, and no
        // detail fragment is added.
        val fragment: ShortcutDetailFragment? = when (bean.type) {
            1 -> ShortcutDetailInstallFragment()
            2 -> ShortcutDetailWifiFragment()
            3 -> ShortcutDetailContactsFragment()
            4 -> ShortcutDetailMessageFragment()
            else -> null
        }?.also {
            it.action = action
            it.shortcutBean = shortcutBean

            it.listener = object : ShortcutDetailFragment.Listener {
                // The fragment drives the header's alpha, fading linearLayout toward the given
                // value.
                override fun onAnimate(alpha: Float) {
                    (binding as ActivityShortcutDetailBinding).linearLayout.animate().alpha(alpha).start()
                }

                override fun onShow() {
                    // The isAdded check keeps repeated onShow calls from adding the picker a
                    // second time before the drawer opens.
                    if (!friendFragment.isAdded) {
                        supportFragmentManager.beginTransaction()
                                .add((binding as ActivityShortcutDetailBinding).bottomDrawerLayout.bodyId, friendFragment)
                                .commit()
                    }
                    (binding as ActivityShortcutDetailBinding).bottomDrawerLayout.open()
                }
            }
        }
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.flContent, fragment)
                    .commit()
        }

        // Example: a 72 px status bar at density 3.0 gives a top margin of 72 + 44 × 3.0 = 204 px.
        if (action == "send") {
            // Keep the drawer below the status bar and the 44dp title bar
            (binding as ActivityShortcutDetailBinding).bottomDrawerLayout.topMargin = (
                    (resources.getIdentifier("status_bar_height", "dimen", "android").let { idt ->
                        if (idt > 0) resources.getDimensionPixelSize(idt) else -1
                    } + 44f * resources.displayMetrics.density)
            )
            friendFragment = ShortcutAddFriendFragment()
            friendFragment.listener = object : ShortcutAddFriendFragment.OnUserSelectedListener {
                // Asks for confirmation before sending to the chosen user; the dialog's confirm
                // button gets the user and the dialog, and the cancel button only gets the dialog.
                override fun onUserSelected(bean: UserBean) {
                    val activity = this@ShortcutDetailActivity
                    val dialogBaseBinding = DialogBaseBinding.inflate(activity.layoutInflater)
                    dialogBaseBinding.tvTitle.text = "确认转发该捷径？"
                    dialogBaseBinding.tvHint.text = "确认转发该捷径给" + bean.getName() + "？"
                    dialogBaseBinding.tvHint.gravity = Gravity.CENTER
                    dialogBaseBinding.tvLeft.text = "确认"
                    dialogBaseBinding.tvRight.text = "取消"
                    val dialog = ConfirmDialog(activity, dialogBaseBinding.root, Gravity.CENTER)
                    // Same dialog setup as the delete dialog in onClick, built on the same layout
                    // binding.
                    dialog.setCancelable(true, false)
                    dialog.create()
                    dialogBaseBinding.tvLeft.setOnClickListener(SendConfirmListener(activity, bean, dialog))
                    dialogBaseBinding.tvRight.setOnClickListener(CancelClickListener(dialog))
                    dialog.show()
                }

                // Cancelling in the picker only closes the drawer and keeps the activity open.
                override fun onCancel() {
                    (binding as ActivityShortcutDetailBinding).bottomDrawerLayout.close()
                }

            }
        }
    }

    /**
     * While the drawer is open, back closes it, and a second press leaves the screen.
     */
    override fun onBackPressed() {
        if ((binding as ActivityShortcutDetailBinding).bottomDrawerLayout.isOpen){
            (binding as ActivityShortcutDetailBinding).bottomDrawerLayout.close()
        }else {
            super.onBackPressed()
        }
    }

    override fun onError(e: Throwable) {
    }

    /**
     * secondTextView opens the delete confirmation and separatorView in the title bar closes the
     * screen; both are registered in initListeners.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.secondTextView -> {
                val dialogBaseBinding = DialogBaseBinding.inflate(layoutInflater)
                dialogBaseBinding.tvTitle.text = "确认删除快捷指令吗？"
                dialogBaseBinding.tvHint.text = "确认删除后将不可再使用该快捷指令"
                dialogBaseBinding.tvHint.gravity = Gravity.CENTER
                dialogBaseBinding.tvLeft.text = "确认"
                dialogBaseBinding.tvRight.text = "取消"
                val dialog = ConfirmDialog(this, dialogBaseBinding.root, Gravity.CENTER)
                dialog.setCancelable(true, false)
                dialog.create()
                // The confirm button gets this activity and the dialog, so the delete request
                // starts from there, and its outcome comes back in onDeleteResult.
                dialogBaseBinding.tvLeft.setOnClickListener(DeleteConfirmListener(this, dialog))
                dialogBaseBinding.tvRight.setOnClickListener(CancelClickListener(dialog))
                dialog.show()
            }
            R.id.separatorView -> {
                finish()
            }
        }
    }

    /**
     * A code of 0 means success: a toast goes on the current activity, event 5001 is posted and
     * the screen finishes; any other code shows the server message.
     */
    override fun onDeleteResult(bean: Bean<Any>) {
        if (bean.code == 0) {
            ActivityNavigator.currentActivity()?.also { ToastUtil.show(it, "删除成功") }
            EventBus.getDefault().post(EventMessage<Any>(5001))
            finish()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    /**
     * The check runs after super.onDestroy, so it sees the shortcutBean set in init; a null bean
     * posts nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Event 6003 is only posted for a shortcut with read equal to 0, and it is sent as the
        // screen is destroyed.
        if (shortcutBean?.read == 0) {
            EventBus.getDefault().post(EventMessage<Any>(6003))
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.track("ShortcutDetail_view")
    }

    /**
     * On code 0, a success dialog opens that closes on a tap, on a tap outside or after 2000 ms
     * through the posted runnable, and event 5002 is posted at once, not when the dialog closes.
     */
    override fun onSendResult(bean: Bean<Any>) {
        if (bean.code == 0) {
            val successBinding = DialogShortcutSuccessBinding.inflate(layoutInflater)
            successBinding.tv.text = "发送成功"
            val dialog = ConfirmDialog(this, successBinding.root, Gravity.CENTER)
            dialog.setCancelable(true, false)
            dialog.setCanceledOnTouchOutside(true)
            // DismissListener gets this activity and runs whenever the dialog closes, however that
            // happens.
            dialog.setOnDismissListener(DismissListener(this))
            dialog.create()
            successBinding.root.setOnClickListener(CancelClickListener(dialog))
            successBinding.root.postDelayed(DismissRunnable(dialog), 2000L)
            dialog.show()

            EventBus.getDefault().post(EventMessage<Any>(5002))
        } else {
            ToastUtil.show(bean.message)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
