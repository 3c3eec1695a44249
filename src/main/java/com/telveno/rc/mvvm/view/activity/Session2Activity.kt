package com.telveno.rc.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.telveno.rc.R
import com.telveno.rc.app.bean.CallInfo
import com.telveno.rc.app.bean.Message
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.app.data.AppFlags
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivitySession2Binding
import com.telveno.rc.mvvm.view.fragment.SessionCall2Fragment
import com.telveno.rc.mvvm.view.widget.SessionPreview
import com.telveno.rc.mvvm.view.widget.SessionScreen
import com.telveno.rc.mvvm.view.widget.ShareSessionDialog

/**
 * The call screen, which CallManager opens for an outgoing and an incoming call: the in-call page,
 * and for the helper the other phone's screen once it is shared. It closes when the call ends, or
 * after an unanswered or rejected call once the reminder dialog is closed.
 */
class Session2Activity : BaseActivity(), CallManager.Listener, SessionCall2Fragment.ClickListener {
    private var preview: SessionPreview? = null

    override fun inflateBinding(): ViewBinding = ActivitySession2Binding.inflate(layoutInflater)

    override fun init() {
        setImmersive(false)
        CallManager.instance().addListener(this)
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container) as SessionCall2Fragment?
            ?: SessionCall2Fragment().also { supportFragmentManager.beginTransaction().add(R.id.fl_container, it).commitNow() }
        fragment.clickListener = this
        showPreview()
        if (CallManager.instance().callInfo == null) onCallEnded(Bean(0, null))
    }

    /**
     * tv_request: first the overlay permission, then the sharing phone asks for screen capture and
     * the helper asks the other phone to share its screen.
     */
    override fun onClick(v: View) {
        if (!AppFlags.floatWindowShown) {
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        } else if (!AppFlags.isHelper) {
            askToShare()
        } else {
            CallManager.instance().sendMessage(Message<Boolean>().apply {
                type = "share"
                content = true
            })
        }
    }

    /** The helper asked to see this phone's screen. */
    override fun onUserMessage(bean: UserBean?, message: Message<*>) {
        if (message.type == "share" && !AppFlags.isHelper) askToShare()
    }

    /** Android's screen-capture consent; its answer goes to the helper as "record". */
    private fun askToShare() {
        val projection = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(projection.createScreenCaptureIntent(), REQUEST_SHARE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SHARE) CallManager.instance().record(resultCode == RESULT_OK)
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        showPreview()
    }

    /** The helper sees the other phone's screen once it is shared; touches on it are sent. */
    private fun showPreview() {
        if (preview != null || !AppFlags.isHelper || !AppFlags.isConnected || !AppFlags.isVideoCall) return
        val peer = CallManager.instance().peerDevice
        preview = SessionPreview(this, null).also {
            (binding.root as ViewGroup).addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setOnTouchListener(SessionScreen.TouchListener(peer.width, peer.height) { touch -> CallManager.instance().sendTouch(touch) })
        }
    }

    override fun onCallEnded(bean: Bean<*>) {
        when (AppFlags.callPhase) {
            AppFlags.CallPhase.REJECTED -> remind(1)
            AppFlags.CallPhase.NO_ANSWER -> remind(0)
            else -> finish()
        }
    }

    /** After no answer (0) or a rejection (1) the caller is offered to remind the other person. */
    private fun remind(status: Int) {
        val dialog = ShareSessionDialog(this)
        dialog.popupView.setOnDismissListener { finish() }
        dialog.updateInviteStatus(status)
        if (!dialog.popupView.isShowing) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        CallManager.instance().removeListener(this)
    }

    companion object {
        private const val REQUEST_SHARE = 1003
    }
}
