/*
 * Drives the call screen by reading shared flags in AppFlags and redrawing labels, buttons and
 * tile visibility from them in refreshCallUi. That redraw runs at view setup, on a call status
 * with code 0, and on every call-info change. Each tile click flips its AppFlags switch, reports
 * to Analytics, tells the peer through CallManager or a broadcast, and disables the tile for one
 * second through EnableViewTask. The fragment registers with CallManager and CallTimer in
 * initListeners and unregisters in onDestroy, and CallTimer uses that link to push durations to
 * the duration label. Answering needs RECORD_AUDIO, and hanging up posts EventMessage 3001 on the
 * default EventBus.
 */
package com.telveno.rc.mvvm.view.fragment

import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.data.AppFlags
import com.telveno.rc.app.call.CallEventReporter
import com.telveno.rc.app.call.CallTimer
import com.telveno.rc.app.call.MicrophoneMuteTask
import com.telveno.rc.app.call.SpeakerMuteTask
import com.telveno.rc.app.call.CallManager
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.PermissionHelper
import com.melvitix.tools.analytics.Analytics
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.telveno.rc.R
import com.telveno.rc.app.bean.CallInfo
import com.telveno.rc.app.bean.CandidateInfo
import com.telveno.rc.app.bean.Message
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.FragmentSessionCall2Binding
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Implements both listener interfaces, but only onCallStatus, onCallInfoChanged and
 * showCallDuration do anything; the other callbacks are empty.
 */
class SessionCall2Fragment : BaseFragment<FragmentSessionCall2Binding>(), CallManager.Listener, CallTimer.Listener {

    /**
     * Receives clicks on tvRequest only; while it is null, tapping that view has no effect.
     */
    var clickListener: ClickListener? = null

    override fun inflateBinding() = FragmentSessionCall2Binding.inflate(layoutInflater)

    /**
     * The fragment is the click listener for all eight views, and onClick dispatches by view id.
     * Registering here must stay paired with the removals in onDestroy, or the managers keep
     * calling a destroyed fragment.
     */
    override fun initListeners() {
        CallManager.instance?.addListener(this)
        binding.llFloatWindow.setOnClickListener(this)
        binding.bCallAnswer.setOnClickListener(this)
        binding.bCallHangUp.setOnClickListener(this)
        binding.tvRequest.setOnClickListener(this)
        binding.llAccessibility.setOnClickListener(this)
        binding.llGesture.setOnClickListener(this)
        binding.llSpeaker.setOnClickListener(this)
        binding.llMicrophone.setOnClickListener(this)
        CallTimer.instance?.addListener(this)
    }

    override fun initViews() {
        // AppState.onChanged holds one handler, so assigning it replaces any earlier one; here it
        // redraws only the speaker tile, and onDestroy sets it back to null.
        AppState.onChanged = {
            updateSpeakerButton()
        }
        activity?.let {
            // Pad the top of the layout by the status bar height
            val identifier = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension is not found, and in that case -1 is
            // passed as the top padding.
            binding.cl.setPadding(0, if (identifier > 0) it.resources.getDimensionPixelSize(identifier) else -1, 0, 0)
            // For friend == 1, the avatar is loaded as a bitmap into BlurBitmapTarget, which shows
            // a sharp copy and a blurred copy. If avatar is null, neither image is set here. Any
            // other user gets the stock stranger head.
            if (AppFlags.currentUser?.friend == 1) {
                AppFlags.currentUser?.avatar?.let { avatar ->
                    Glide.with(it).load(avatar).asBitmap().into(BlurBitmapTarget(avatar, it))
                }
            } else {
                binding.avatarImage.setImageResource(R.mipmap.call_head_strange)
                // BlurTransformation takes a blur radius of 25 and a downsampling factor of 4; the
                // blurred copy fills muteIcon behind the sharp avatarImage.
                Glide.with(it).load(R.mipmap.call_head_strange).bitmapTransform(BlurTransformation(it, 25, 4))
                        .into(binding.muteIcon)
            }
        }
        // Draws the initial state from the current flags, before any CallManager event arrives.
        refreshCallUi()
    }

    override fun onCallStatus(bean: Bean<CallInfo>) {
        // Bean codes other than 0 are ignored, so a failed status leaves the screen as it was.
        if (bean.code == 0) {
            refreshCallUi()
        }
    }

    private fun refreshCallUi() {
        binding.llFloatWindow.visibility = if (AppFlags.floatWindowShown) View.VISIBLE else View.GONE
        // Friends show getName(), and everyone else shows the phone number. An 11-character number
        // such as 13812345678 becomes 138 12345678 after the first insert and 138 1234 5678 after
        // the second, because index 8 counts the space already added. Numbers of other lengths
        // stay unchanged, and incoming calls get the stranger label and a newline before the
        // number. If currentUser is null, the name is empty.
        binding.tvName.text = buildString {
            AppFlags.currentUser?.let { user ->
                if (user.friend == 1) {
                    user.getName()?.let { append(it) }
                } else {
                    user.phone?.let { phone ->
                        val sb = StringBuilder(phone)
                        if (sb.length == 11)
                            sb.insert(3, " ").insert(8, " ")
                        if (AppFlags.isOutgoing)
                            append(sb)
                        else
                            append("陌生来电\n").append(sb)
                    }
                }
            }
        }
        // The answer button shows only for an incoming call that is not yet connected; hang-up is
        // visible in every state.
        binding.bCallAnswer.visibility = if (AppFlags.isOutgoing || AppFlags.isConnected) View.GONE else View.VISIBLE
        binding.bCallHangUp.visibility = View.VISIBLE
        binding.tvCallHangUp.text = if (AppFlags.isConnected) "挂断" else "取消"
        binding.tvTitle.visibility = if (AppFlags.isConnected) View.GONE else View.VISIBLE
        binding.tvTitle.text = if (AppFlags.isOutgoing) "等待对方接听" else "对方正在呼叫你"
        binding.tvSubtitle.visibility = if (AppFlags.isConnected && AppFlags.isVideoCall) View.GONE else View.VISIBLE
        // The first matching condition picks the subtitle. The outgoing and incoming branches hold
        // the same checks, so the text depends on isHelper and the connection, float-window,
        // overlay and video flags. Example: a helper who is connected, with the float window
        // shown, overlay granted and no video, reaches the final else.
        binding.tvSubtitle.text = when {
            AppFlags.isOutgoing -> if (!AppFlags.isHelper) when {
                !AppFlags.isConnected -> "通话需要双方都【允许】麦克风权限"
                !AppFlags.floatWindowShown -> "进行后续帮助之前还需要去开启悬浮窗权限"
                !AppFlags.overlayGranted -> "正在等待对方开启悬浮窗……"
                AppFlags.isVideoCall -> "连接成功后对方将看到你的屏幕内容"
                else -> "录屏权限未开启，对方无法看到你的屏幕"
            } else when {
                !AppFlags.isConnected -> "通话需要双方都【允许】麦克风权限"
                !AppFlags.floatWindowShown -> "进行后续帮助之前还需要去开启悬浮窗权限"
                !AppFlags.overlayGranted -> "正在等待对方开启悬浮窗……"
                !AppFlags.isConnected || AppFlags.isVideoCall -> "连接成功后你将看到对方的屏幕内容"
                else -> "对方未开启录屏权限"
            }
            else -> if (!AppFlags.isHelper) when {
                !AppFlags.isConnected -> "通话需要双方都【允许】麦克风权限"
                !AppFlags.floatWindowShown -> "进行后续帮助之前还需要去开启悬浮窗权限"
                !AppFlags.overlayGranted -> "正在等待对方开启悬浮窗……"
                AppFlags.isVideoCall -> "连接成功后对方将看到你的屏幕内容"
                else -> "录屏权限未开启，对方无法看到你的屏幕"
            } else when {
                !AppFlags.isConnected -> "通话需要双方都【允许】麦克风权限"
                !AppFlags.floatWindowShown -> "进行后续帮助之前还需要去开启悬浮窗权限"
                !AppFlags.overlayGranted -> "正在等待对方开启悬浮窗……"
                !AppFlags.isConnected || AppFlags.isVideoCall -> "连接成功后你将看到对方的屏幕内容"
                else -> "对方未开启录屏权限"
            }
        }
        // The view is hidden when not connected, or when the float window is shown and either
        // overlay is not granted or video is on. Example: connected, float window shown, overlay
        // granted, no video gives false, so the button shows.
        binding.tvRequest.visibility = if (when {
                    AppFlags.isOutgoing -> !AppFlags.isConnected || (AppFlags.floatWindowShown && (!AppFlags.overlayGranted || AppFlags.isVideoCall))
                    else -> !AppFlags.isConnected || (AppFlags.floatWindowShown && (!AppFlags.overlayGranted || AppFlags.isVideoCall))
                }) View.GONE else View.VISIBLE
        // Until the float window is shown, the button asks to open it. After that the helper side
        // asks for screen sharing and the other side turns it on.
        binding.tvRequest.text = when {
            AppFlags.isOutgoing -> if (AppFlags.floatWindowShown) {
                if (AppFlags.isHelper) "申请屏幕共享" else "开启屏幕共享"
            } else "开启悬浮窗"
            else -> if (AppFlags.floatWindowShown) {
                if (AppFlags.isHelper) "申请屏幕共享" else "开启屏幕共享"
            } else "开启悬浮窗"
        }
        // The video group needs both connected and video; the audio group and the duration label c
        // need only the connection.
        binding.groupVideo.visibility = if (AppFlags.isConnected && AppFlags.isVideoCall) View.VISIBLE else View.GONE
        binding.groupAudio.visibility = if (AppFlags.isConnected) View.VISIBLE else View.GONE
        binding.c.visibility = if (AppFlags.isConnected) View.VISIBLE else View.GONE
        // Each tile is redrawn here too, so a call-info change also resyncs tiles that were
        // toggled elsewhere.
        updateAccessibilityButton()
        updateGestureButton()
        updateSpeakerButton()
        updateMicrophoneButton()
    }

    /**
     * Each update*Button method swaps the tile icon between its _1 and _0 images and the label
     * colour between dark and off, going by one AppFlags switch. Nothing happens while the
     * fragment has no context.
     */
    private fun updateAccessibilityButton() {
        context?.let {
            if (AppFlags.accessibilityOn) {
                binding.hangupIcon.setImageResource(R.mipmap.icon_call_accessibility_1)
                binding.timeText.setTextColor(ContextCompat.getColor(it, R.color.color_text_dark))
            } else {
                binding.hangupIcon.setImageResource(R.mipmap.icon_call_accessibility_0)
                binding.timeText.setTextColor(ContextCompat.getColor(it, R.color.color_call_tile_off))
            }
        }
    }

    /**
     * Reads AppFlags.gestureOn; onClick calls this right after flipping the flag, so the tile
     * matches the value sent to the peer.
     */
    private fun updateGestureButton() {
        context?.let {
            if (AppFlags.gestureOn){
                binding.speakerIcon.setImageResource(R.mipmap.icon_call_gesture_1)
                binding.durationText.setTextColor(ContextCompat.getColor(it, R.color.color_text_dark))
            } else {
                binding.speakerIcon.setImageResource(R.mipmap.icon_call_gesture_0)
                binding.durationText.setTextColor(ContextCompat.getColor(it, R.color.color_call_tile_off))
            }
        }
    }

    /**
     * Reads AppFlags.microphoneOn, which only onClick in this fragment changes here.
     */
    private fun updateMicrophoneButton() {
        context?.let {
            if (AppFlags.microphoneOn) {
                binding.cameraIcon.setImageResource(R.mipmap.icon_call_microphone_1)
                binding.nicknameText.setTextColor(ContextCompat.getColor(it, R.color.color_text_dark))
            } else {
                binding.cameraIcon.setImageResource(R.mipmap.icon_call_microphone_0)
                binding.nicknameText.setTextColor(ContextCompat.getColor(it, R.color.color_call_tile_off))
            }
        }
    }

    /**
     * Also reached through AppState.onChanged, so speaker changes made outside this screen redraw
     * the tile.
     */
    private fun updateSpeakerButton() {
        context?.let {
            if (AppFlags.speakerOn) {
                binding.switchIcon.setImageResource(R.mipmap.icon_call_speaker_1)
                binding.tipText.setTextColor(ContextCompat.getColor(it, R.color.color_text_dark))
            } else {
                binding.switchIcon.setImageResource(R.mipmap.icon_call_speaker_0)
                binding.tipText.setTextColor(ContextCompat.getColor(it, R.color.color_call_tile_off))
            }
        }
    }

    override fun onStateResult(bean: Bean<*>) {

    }

    override fun onSignalResult(bean: Bean<*>) {

    }

    override fun onCallRequest(bean: Bean<CallInfo>) {

    }

    override fun onCallAccepted(callInfo: CallInfo) {

    }

    override fun onCandidateResult(bean: Bean<*>) {

    }

    override fun onRecordResult(bean: Bean<*>) {

    }

    override fun onCallStarted(bean: Bean<CallInfo>) {

    }

    override fun onUserMessage(bean: UserBean?, message: Message<*>) {

    }

    override fun onCandidate(candidateInfo: CandidateInfo) {

    }

    override fun onCallEnded(bean: Bean<*>) {

    }

    override fun onCallRejected(bean: Bean<CallInfo>) {

    }

    override fun onCallError(bean: Bean<*>) {

    }

    override fun onPermissionChanged(granted: Boolean) {

    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        refreshCallUi()
    }

    override fun onCallHangUp(callInfo: CallInfo) {

    }

    /**
     * CallTimer calls this with the elapsed duration and formats it itself; if CallTimer.instance
     * is null, the label text becomes null.
     */
    override fun showCallDuration(duration: kotlin.Long) {
        binding.c.text = CallTimer.instance?.formatDuration(duration)
    }

    override fun onFloatWindowChanged(floating: Boolean) {

    }

    override fun onHeartbeat(bean: Bean<*>) {

    }

    override fun onRemoteSdp(sdp: String) {

    }

    override fun onLocalSdp(sdp: String) {

    }

    /**
     * Each tile branch sets its flag first, redraws the tile, then disables it. The matching
     * EnableViewTask index re-enables it after 1000 ms, which throttles repeated taps.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_accessibility -> {
                // Only the non-helper side can toggle accessibility. Turning it off tells the peer
                // and broadcasts a change; turning it on only broadcasts a request, and
                // AppFlags.accessibilityOn turns on once ControlService connects. The tile is
                // disabled on both sides either way.
                if (!AppFlags.isHelper)
                    if (AppFlags.accessibilityOn) {
                        AppFlags.accessibilityOn = false
                        val message = Message<Boolean>()
                        message.type = "accessibility"
                        message.content = AppFlags.accessibilityOn
                        CallManager.instance?.sendMessage(message)
                        activity?.sendBroadcast(Intent("accessibility_change"))
                    } else activity?.sendBroadcast(Intent("accessibility").putExtra("from", 0))
                binding.llAccessibility.isEnabled = false
                // Handler() with no argument binds to the current thread's looper, so the
                // re-enable runs on the thread that handled the click.
                Handler().postDelayed(EnableViewTask(0, this), 1000)
            }
            R.id.ll_gesture -> {
                // status records the state before the toggle, so "关" means the switch was on when
                // tapped. JSONObject.put may throw JSONException, which is caught and dropped, so
                // tracking goes ahead with whatever keys were added.
                val status = if (AppFlags.gestureOn) "关" else "开"
                val parameter = mapOf("Click_state" to status)
                val jsonObject = JSONObject()
                parameter.forEach {
                    try {
                        jsonObject.put(it.key, it.value)
                    } catch (e: Exception) {
                    }
                }
                Analytics.track("Gesture_click", jsonObject)
                // The new value is sent to the peer as a "gesture" message after the local flag
                // and tile are updated.
                AppFlags.gestureOn = !AppFlags.gestureOn
                updateGestureButton()
                val message = Message<Boolean>()
                message.type = "gesture"
                message.content = AppFlags.gestureOn
                CallManager.instance?.sendMessage(message)
                binding.llGesture.isEnabled = false
                Handler().postDelayed(EnableViewTask(1, this), 1000)
            }
            R.id.ll_speaker -> {
                // While speakerBusy or speakerBlocked is set, the tap is dropped entirely, with no
                // analytics, toggle or disable.
                if (AppFlags.speakerBusy || AppFlags.speakerBlocked) return
                val status = if (AppFlags.speakerOn) "关" else "开"
                val parameter = mapOf("Click_state" to status)
                val jsonObject = JSONObject()
                parameter.forEach {
                    try {
                        jsonObject.put(it.key, it.value)
                    } catch (e: Exception) {
                    }
                }
                Analytics.track("Speaker_click", jsonObject)
                if (AppFlags.speakerOn) {
                    // SpeakerMuteTask gets the AudioManager and the target state and runs on its
                    // own thread. The flag and tile update at once, without waiting for that
                    // thread.
                    Thread(SpeakerMuteTask((activity?.getSystemService(Context.AUDIO_SERVICE)) as AudioManager, false)).start()
                    AppFlags.speakerOn = false
                } else {
                    Thread(SpeakerMuteTask((activity?.getSystemService(Context.AUDIO_SERVICE)) as AudioManager, true)).start()
                    AppFlags.speakerOn = true
                }
                updateSpeakerButton()
                binding.llSpeaker.isEnabled = false
                Handler().postDelayed(EnableViewTask(2, this), 1000)
            }
            R.id.ll_microphone -> {
                val status = if (AppFlags.microphoneOn) "关" else "开"
                val parameter = mapOf("Click_state" to status)
                val jsonObject = JSONObject()
                parameter.forEach {
                    try {
                        jsonObject.put(it.key, it.value)
                    } catch (e: Exception) {
                    }
                }
                Analytics.track("Microphone_click", jsonObject)
                // Turning the microphone off only broadcasts false. Turning it on also starts
                // MicrophoneMuteTask with true on a new thread before broadcasting true.
                if (AppFlags.microphoneOn) {
                    activity?.sendBroadcast(Intent("microphone").putExtra("microphone", false))
                    AppFlags.microphoneOn = false
                } else {
                    Thread(MicrophoneMuteTask((activity?.getSystemService(Context.AUDIO_SERVICE)) as AudioManager, true)).start()
                    activity?.sendBroadcast(Intent("microphone").putExtra("microphone", true))
                    AppFlags.microphoneOn = true
                }
                updateMicrophoneButton()
                binding.llMicrophone.isEnabled = false
                Handler().postDelayed(EnableViewTask(3, this), 1000)
            }
            R.id.b_call_answer -> {
                activity?.run {
                    // 43096 is the request code passed to PermissionHelper. When ensurePermission
                    // returns false, nothing is reported and no call is requested.
                    if (PermissionHelper.ensurePermission(this, arrayOf(Manifest.permission.RECORD_AUDIO), 43096)) {
                        CallEventReporter.reportProperty("microphone", "1")
                        val role = if (AppFlags.isHelper) "接控" else "接被控"
                        AppFlags.currentUser?.id?.let { CallEventReporter.reportControl(role, it) }
                        // The call is requested only when the current user has a phone number.
                        // Shared AppState.deviceInfo is filled with screen size, action 1001 for
                        // the helper or 1002 otherwise, and the overlay check result.
                        if (AppFlags.currentUser?.phone != null) {
                            AppState.deviceInfo.apply {
                                width = AppState.screenWidth
                                height = AppState.screenHeight
                                action = if (AppFlags.isHelper) 1001 else 1002
                                overlay = PermissionHelper.checkOverlay(this@run)
                            }
                            CallManager.instance?.requestCall(AppState.deviceInfo)
                        }
                    }
                }
            }
            R.id.b_call_hang_up -> {
                // The duration uses integer division, so 65 400 ms since callStartTime is reported
                // as 65 seconds. The labels depend on the role and on whether the call connected.
                CallEventReporter.reportAssistEnd(if (AppFlags.isHelper) "协助他人" else "请求协助", if (AppFlags.isConnected) "接通" else "未接", (System.currentTimeMillis() - AppFlags.callStartTime) / 1000)
                // callPhase becomes ENDED before event 3001 is posted, so any subscriber that
                // reads it during delivery sees the ended phase.
                AppFlags.callPhase = AppFlags.CallPhase.ENDED
                EventBus.getDefault().post(EventMessage<Any>(3001))
            }
            R.id.ll_float_window -> {
                Analytics.track("SmallWindow_click")
                // The broadcast goes out before finish(), so the float-window request is sent
                // while the activity still exists.
                activity?.sendBroadcast(Intent("floatWindow"))
                activity?.finish()
            }
            // v is non-null here, because a null view has a null id and matches no branch.
            R.id.tv_request -> clickListener?.onClick(v!!)
        }
    }

    /**
     * An inner class, so it can reach the fragment's binding. On success it shows the bitmap in
     * avatarImage and loads the same avatar again, blurred, into muteIcon. On failure both views
     * get the placeholder, blurred in muteIcon.
     */
    inner class BlurBitmapTarget(private val avatar: String, private val activity: FragmentActivity) : SimpleTarget<Bitmap>() {
        override fun onLoadFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {
            binding.avatarImage.setImageResource(R.mipmap.icon_head_placeholder)
            Glide.with(activity).load(R.mipmap.icon_head_placeholder).bitmapTransform(BlurTransformation(activity, 25, 4))
                    .into(binding.muteIcon)
        }

        override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
            binding.avatarImage.setImageBitmap(resource)
            Glide.with(activity).load(avatar).bitmapTransform(BlurTransformation(activity, 25, 4))
                    .into(binding.muteIcon)
        }
    }

    /**
     * Implemented by whoever sets clickListener, and called with the tvRequest view.
     */
    interface ClickListener {
        fun onClick(v: View)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reverses the registrations from initListeners and clears the AppState callback, so neither
     * manager nor AppState keeps calling into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppState.onChanged = null
        CallManager.instance?.removeListener(this)
        CallTimer.instance?.removeListener(this)
    }

    /**
     * Index 0 re-enables the accessibility tile, 1 gesture, 2 speaker and 3 microphone; any other
     * index does nothing. It holds the fragment until it runs, one second after the click.
     */
    class EnableViewTask(
        private val index: Int,
        private val fragment: SessionCall2Fragment
    ) : Runnable {

        override fun run() {
            when (index) {
                0 -> {
                    fragment.binding.llAccessibility.isEnabled = true
                }
                1 -> {
                    fragment.binding.llGesture.isEnabled = true
                }
                2 -> {
                    fragment.binding.llSpeaker.isEnabled = true
                }
                3 -> {
                    fragment.binding.llMicrophone.isEnabled = true
                }
            }
        }

    }

}
