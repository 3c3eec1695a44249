package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.main.remote.ui.contract.DialView
import app.main.remote.ui.contract.DialViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityFriend3Binding
import com.telveno.rc.mvvm.model.bean.MessageBean
import com.telveno.rc.mvvm.view.adapter.FriendAddItem
import com.telveno.rc.mvvm.view.adapter.FriendItem
import com.telveno.rc.mvvm.view.adapter.FriendRequestBannerItem
import com.telveno.rc.mvvm.view.adapter.FriendTitleItem
import com.telveno.rc.mvvm.viewmodel.FriendApplyViewModel
import com.telveno.rc.mvvm.viewmodel.FriendViewModel

/**
 * The remote-help hub (home tile 远程协助): the friend requests the user has received, each to open
 * or accept, then the user's friends, each opening its profile, and a row that adds one. The
 * header's button opens the remote-help screen. Both lists are loaded again on every resume.
 */
class Friend3Activity : BaseActivity(), DialView, FriendApplyViewModel.FriendApplyView {
    private lateinit var friendViewModel: DialViewModel
    private lateinit var applyViewModel: FriendApplyViewModel
    private lateinit var adapter: BaseRichRecyclerViewAdapter
    private var requests: List<MessageBean> = emptyList()
    private var friends: List<UserBean> = emptyList()

    private val friendBinding get() = getBinding() as ActivityFriend3Binding

    override fun inflateBinding(): ViewBinding = ActivityFriend3Binding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        friendBinding.frameLayout.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0, 0, 0)
        friendBinding.titleBar.titleText.text = "我的家人"
        adapter = object : BaseRichRecyclerViewAdapter(this) {}
        friendBinding.itemList.adapter = adapter
        friendViewModel = ViewModelProvider(this).get(FriendViewModel::class.java).also { it.attachView(this) }
        applyViewModel = ViewModelProvider(this).get(FriendApplyViewModel::class.java).also { it.attachView(this) }
    }

    override fun initListeners() {
        friendBinding.titleBar.separatorView.setOnClickListener(this)
        friendBinding.actionText.setOnClickListener(this)
        adapter.setOnItemClick(object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, item: BaseBindingItem<*, *>) {
                when (item) {
                    is FriendItem -> {
                        AppCache.user = item.data
                        ActivityNavigator.startActivity(FriendDetailActivity::class.java)
                    }
                    is FriendAddItem -> ActivityNavigator.startActivity(FriendAddFindActivity::class.java)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        friendViewModel.loadFriends()
        applyViewModel.loadApplies()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.actionText -> ActivityNavigator.startActivity(AssistActivity::class.java)
        }
    }

    override fun onFriendsLoaded(data: Bean<List<UserBean>>) {
        if (data.code != 0) return ToastUtil.show(data.message)
        friends = data.data.orEmpty()
        showItems()
    }

    override fun onAppliesLoaded(data: Bean<List<MessageBean>>) {
        if (data.code != 0) return ToastUtil.show(data.message)
        requests = data.data.orEmpty()
        showItems()
    }

    override fun onApplyHandled(result: Bean<Any>) {
        ToastUtil.show(result.message)
        if (result.code == 0) {
            friendViewModel.loadFriends()
            applyViewModel.loadApplies()
        }
    }

    override fun onError(e: Throwable) {
        ToastUtil.show("网络异常，请稍后再试")
    }

    private fun showItems() {
        val items = mutableListOf<BaseBindingItem<*, *>>()
        if (requests.isNotEmpty()) {
            items += FriendRequestBannerItem(requests, { request ->
                AppCache.messageBean = request
                ActivityNavigator.startActivity(FriendApplyDetailActivity::class.java)
            }, { request -> applyViewModel.accept(request.id!!) })
        }
        items += FriendTitleItem()
        friends.forEach { items += FriendItem(it) }
        items += FriendAddItem()
        adapter.replaceItems(items)
    }
}
