package com.telveno.rc.mvvm.view.activity

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.dialog.CancelClickListener
import app.ui.dialog.DismissListener
import app.ui.dialog.DismissRunnable
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.utils.FragmentSwitcher
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityShortcutAddInstallBinding
import com.telveno.rc.databinding.DialogShortcutSuccessBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.fragment.ShortcutAddApplicationFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutAddFriendFragment
import com.telveno.rc.mvvm.view.widget.BottomDrawerLayout
import com.telveno.rc.mvvm.viewmodel.ShortcutSendViewModel
import shared.app.main.mvvm.contract.ShortcutSendPresenter
import shared.app.main.mvvm.contract.ShortcutSendView

/**
 * Creates an install set: a friend and an app from the catalogue, each picked in the bottom drawer,
 * then sent; a success dialog closes the screen.
 */
class ShortcutAddInstallActivity : BaseActivity(), ShortcutSendView {
    private var selectedUser: UserBean? = null
    private var install: ShortcutBean.Install? = null
    private lateinit var viewModel: ShortcutSendPresenter
    private lateinit var friendFragment: ShortcutAddFriendFragment
    private lateinit var applicationFragment: ShortcutAddApplicationFragment
    private lateinit var fragmentSwitcher: FragmentSwitcher

    private val installBinding: ActivityShortcutAddInstallBinding
        get() = binding as ActivityShortcutAddInstallBinding

    override fun inflateBinding(): ViewBinding = ActivityShortcutAddInstallBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else -1
        installBinding.frameLayout.setPadding(0, statusBarHeight, 0, 0)
        installBinding.titleBinding.titleText.text = "安装应用"
        installBinding.bottomDrawerLayout.topMargin = statusBarHeight + 44 * resources.displayMetrics.density
        friendFragment = ShortcutAddFriendFragment()
        friendFragment.listener = object : ShortcutAddFriendFragment.OnUserSelectedListener {
            override fun onUserSelected(user: UserBean) {
                installBinding.bottomDrawerLayout.close()
                selectedUser = user
                refresh()
            }

            override fun onCancel() {
                installBinding.bottomDrawerLayout.close()
            }
        }
        applicationFragment = ShortcutAddApplicationFragment()
        applicationFragment.listener = object : ShortcutAddApplicationFragment.InstallSelectListener {
            override fun onInstallSelected(install: ShortcutBean.Install) {
                this@ShortcutAddInstallActivity.install = install
                refresh()
            }

            override fun onDismiss() {
                installBinding.bottomDrawerLayout.close()
            }
        }
        fragmentSwitcher = FragmentSwitcher(supportFragmentManager, listOf(friendFragment, applicationFragment), installBinding.bottomDrawerLayout.bodyId)
        viewModel = ViewModelProvider(this).get(ShortcutSendViewModel::class.java).also { it.attachView(this) }
        refresh()
    }

    override fun initListeners() {
        listOf(installBinding.titleBinding.separatorView, installBinding.topDivider, installBinding.bottomDivider,
            installBinding.firstImageView, installBinding.thirdImageView, installBinding.firstTextView).forEach { it.setOnClickListener(this) }
        installBinding.bottomDrawerLayout.setOnEventListener(object : BottomDrawerLayout.OnEventListener {
            override fun getScrollableViews(): List<View>? = if (fragmentSwitcher.currentIndex == 0) friendFragment.scrollableViews else null

            override fun onDragStart() {
                friendFragment.isDragging = true
            }

            override fun onSlide(offset: Float) {
                friendFragment.onSlide()
            }

            override fun onDragEnd() {
                friendFragment.isSettling = true
            }

            override fun onOpened() {
                friendFragment.onOpened()
            }

            override fun onClosed() {
                friendFragment.onClosed()
            }
        })
    }

    private fun refresh() {
        val user = selectedUser
        installBinding.firstGroup.visibility = if (user == null) View.VISIBLE else View.GONE
        installBinding.secondGroup.visibility = if (user == null) View.GONE else View.VISIBLE
        installBinding.secondTextView.text = user?.getName()
        installBinding.thirdTextView.text = user?.phone
        val install = install
        installBinding.thirdGroup.visibility = if (install == null) View.VISIBLE else View.GONE
        installBinding.fourthGroup.visibility = if (install == null) View.GONE else View.VISIBLE
        installBinding.fourthTextView.text = install?.name
        if (install != null) Glide.with(applicationContext).load(install.icon).placeholder(R.mipmap.default_icon).into(installBinding.secondImageView)
        installBinding.firstTextView.setBackgroundResource(if (user != null && install != null) R.drawable.bg_shape_20 else R.drawable.bg_shape_3)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.separatorView -> finish()
            R.id.topDivider -> if (selectedUser == null) {
                fragmentSwitcher.showFragment(0)
                installBinding.bottomDrawerLayout.open()
            }
            R.id.bottomDivider -> if (install == null) {
                fragmentSwitcher.showFragment(1)
                installBinding.bottomDrawerLayout.open()
            }
            R.id.firstImageView -> {
                selectedUser = null
                refresh()
            }
            R.id.thirdImageView -> {
                install = null
                refresh()
            }
            R.id.firstTextView -> {
                val userId = selectedUser?.id
                val install = install
                if (userId != null && install != null) viewModel.send(userId, install)
            }
        }
    }

    override fun onBackPressed() {
        if (installBinding.bottomDrawerLayout.isOpen) installBinding.bottomDrawerLayout.close() else super.onBackPressed()
    }

    override fun onSendResult(bean: Bean<Any>) {
        if (bean.code == 0) {
            val successBinding = DialogShortcutSuccessBinding.inflate(layoutInflater)
            successBinding.tv.text = "发送成功"
            val dialog = ConfirmDialog(this, successBinding.root, Gravity.CENTER)
            dialog.setCancelable(true, true)
            dialog.setOnDismissListener(DismissListener(this))
            successBinding.root.setOnClickListener(CancelClickListener(dialog))
            successBinding.root.postDelayed(DismissRunnable(dialog), 2000)
            dialog.show()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) = ToastUtil.show("发送失败")
}
