package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.databinding.ActivityFriendApplyDetailBinding
import com.telveno.rc.mvvm.viewmodel.FriendApplyViewModel

/**
 * One friend request (AppCache.messageBean, from a push or the hub): who sent it and why; accept
 * makes the sender a friend, refuse closes the request, and either closes the screen.
 */
class FriendApplyDetailActivity : BaseActivity(), FriendApplyViewModel.FriendApplyView {
    private lateinit var viewModel: FriendApplyViewModel

    private val applyBinding get() = getBinding() as ActivityFriendApplyDetailBinding

    override fun inflateBinding(): ViewBinding = ActivityFriendApplyDetailBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        applyBinding.frameLayout.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0, 0, 0)
        applyBinding.titleBar.titleText.text = "家人申请"
        val message = AppCache.messageBean
        val user = message?.userInfo
        Glide.with(this).load(user?.avatar).placeholder(R.mipmap.icon_head_placeholder).into(applyBinding.avatar)
        applyBinding.nameText.text = user?.nickName
        applyBinding.phoneText.text = user?.phone
        applyBinding.reasonText.text = message?.content?.reason
        viewModel = ViewModelProvider(this).get(FriendApplyViewModel::class.java)
        viewModel.attachView(this)
    }

    override fun initListeners() {
        applyBinding.titleBar.separatorView.setOnClickListener(this)
        applyBinding.acceptText.setOnClickListener(this)
        applyBinding.refuseText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = AppCache.messageBean?.id
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.acceptText -> id?.let { viewModel.accept(it) }
            R.id.refuseText -> id?.let { viewModel.refuse(it) }
        }
    }

    override fun onApplyHandled(result: Bean<Any>) {
        ToastUtil.show(result.message)
        if (result.code == 0) finish()
    }

    override fun onError(e: Throwable) {
        ToastUtil.show("网络异常，请稍后再试")
    }
}
