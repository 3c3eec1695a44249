package com.telveno.rc.mvvm.view.activity

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivityMainBinding
import com.telveno.rc.mvvm.viewmodel.UserMessageViewModel
import lib.remote.client.mvvm.contract.UserMessageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: the grid of tools (MainRecyclerView). For a logged-in user it shows the unread
 * friend requests on 远程协助 and the unread shortcut sets on 快捷指令 (also kept in AppState for the
 * shortcut hub), asked for one after the other; the shortcut count again when a received set is
 * read or deleted (EventMessage 6003). A desktop shortcut that started the app opens its screen here.
 */
class MainActivity : BaseActivity(), UserMessageView {
    private lateinit var messageViewModel: UserMessageViewModel

    /** The kind of unread count asked for last: "apply", then "shortcut". */
    private var messageType = "apply"

    override fun inflateBinding(): ViewBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        (binding as ActivityMainBinding).constraintLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        messageViewModel = ViewModelProvider(this).get(UserMessageViewModel::class.java)
        messageViewModel.attachView(this)
        // Connects this phone to the signalling server, so that calls can come in.
        CallManager.instance()
        if (AppState.shortcut != null) {
            AppState.shortcut = null
            ActivityNavigator.startActivity(HealthCodeActivity::class.java)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<*>) {
        if (event.code == 6003) {
            messageType = "shortcut"
            messageViewModel.loadMessages(messageType)
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppState.token != null) {
            messageType = "apply"
            messageViewModel.loadMessages(messageType)
        }
    }

    override fun onMessageResult(bean: Bean<Int>) {
        val adapter = (binding as ActivityMainBinding).recyclerView.mainAdapter
        if (messageType == "apply") {
            adapter.remoteAssistCount = bean.data ?: 0
            messageType = "shortcut"
            messageViewModel.loadMessages(messageType)
        } else {
            adapter.shortcutCount = bean.data ?: 0
            AppState.shortcutCountLiveData.value = bean
        }
        adapter.notifyDataSetChanged()
    }

    override fun onError(e: Throwable) {}
}
