package com.telveno.rc.app.call

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.PermissionHelper
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.app.bean.CallInfo
import com.telveno.rc.app.bean.CandidateInfo
import com.telveno.rc.app.bean.DeviceInfo
import com.telveno.rc.app.bean.GraffitiEvent
import com.telveno.rc.app.bean.Message
import com.telveno.rc.app.bean.TouchEvent
import com.telveno.rc.app.data.AppFlags
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.app.service.ControlService
import com.telveno.rc.databinding.DialogVipCallFailBinding
import com.telveno.rc.mvvm.model.CallApi
import com.telveno.rc.mvvm.view.activity.Session2Activity
import com.telveno.rc.mvvm.view.activity.VipActivity
import com.telveno.rc.mvvm.view.widget.ShareOtherDialog
import lib.remote.client.base.http.RequestUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tools.ApiClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The remote-help call engine. It places a call once the backend has allowed and recorded it,
 * rings, answers, rejects and ends calls, and passes messages and the helper's touches between the
 * two phones through the signalling server; on the shared phone the helper's touches and doodles
 * go to the guide overlay, and its touches are performed while ControlService is on. It keeps
 * AppFlags in step, opens the call screen for an outgoing and an incoming call, and calls its
 * listeners on the main thread. EventMessage 3001 on EventBus ends the call.
 */
class CallManager @JvmOverloads constructor(private val givenContext: Context? = null) {
    interface Listener {
        fun onCallStatus(bean: Bean<CallInfo>) {}
        fun onStateResult(bean: Bean<*>) {}
        fun onSignalResult(bean: Bean<*>) {}
        fun onCallRequest(bean: Bean<CallInfo>) {}
        fun onCallAccepted(callInfo: CallInfo) {}
        fun onCandidateResult(bean: Bean<*>) {}
        fun onRecordResult(bean: Bean<*>) {}
        fun onCallStarted(bean: Bean<CallInfo>) {}
        fun onUserMessage(bean: UserBean?, message: Message<*>) {}
        fun onCandidate(candidateInfo: CandidateInfo) {}
        fun onCallEnded(bean: Bean<*>) {}
        fun onCallRejected(bean: Bean<CallInfo>) {}
        fun onCallError(bean: Bean<*>) {}
        fun onPermissionChanged(granted: Boolean) {}
        fun onCallInfoChanged(callInfo: CallInfo) {}
        fun onCallHangUp(callInfo: CallInfo) {}
        fun onFloatWindowChanged(floating: Boolean) {}
        fun onHeartbeat(bean: Bean<*>) {}
        fun onRemoteSdp(sdp: String) {}
        fun onLocalSdp(sdp: String) {}
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private val api by lazy { ApiClient.getInstance().create(CallApi::class.java) }
    private var connection: WebSocket? = null

    /** The call in progress, null when there is none. */
    var callInfo: CallInfo? = null
        private set

    /** What the other phone sent when it placed or answered the call. */
    var peerDevice = DeviceInfo()
        private set
    private val noAnswer = Runnable { onNoAnswer() }
    private val loginObserver = Observer<Bean<UserBean>?> { if (instance === this) connect() }

    /** The local broadcasts of the call screen: the microphone switch, the accessibility request and the small window. */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "microphone" -> audioManager()?.let { MicrophoneMuteTask(it, intent.getBooleanExtra("microphone", true)).run() }
                "accessibility" -> context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                "floatWindow" -> CallFloatWindow.show(context)
            }
        }
    }

    init {
        AppState.userLiveData.observeForever(loginObserver)
    }

    private val context: Context?
        get() = givenContext?.applicationContext ?: ActivityNavigator.appContext ?: ActivityNavigator.currentActivity()

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Calls the phone: the same as dial. */
    fun startCall(phone: String, deviceInfo: DeviceInfo) = dial(phone, deviceInfo)

    /**
     * Calls the phone with this phone's DeviceInfo. The backend checks the call (a helper who is
     * not VIP is refused) and records it; a refusal is shown and goes to onCallError. When the
     * helper is the other person, the share dialog lets this user tell them why (ShareOtherDialog);
     * when it is this user, the offer to become a VIP.
     */
    fun dial(phone: String, deviceInfo: DeviceInfo) {
        val context = context ?: return
        if (callInfo != null) return
        connect()
        val body = mapOf("phone" to phone, "action" to deviceInfo.action)
        RequestUtils.request(context, api.start(body), object : RequestUtils.Callback<Bean<CallInfo>> {
            override fun onSuccess(t: Bean<CallInfo>) {
                val call = t.data
                if (t.code != 0 || call == null) {
                    val activity = ActivityNavigator.currentActivity()
                    when {
                        t.code != 1001 || activity == null -> ToastUtil.show(t.message)
                        deviceInfo.action == 1002 -> ShareOtherDialog().showShareDialog(activity, t.code, phone)
                        else -> showVipCallFail(activity, t.message)
                    }
                    listeners.forEach { it.onCallError(t) }
                    return
                }
                if (callInfo != null) return
                begin(call, true)
                send("call", JsonObject().apply {
                    add("callInfo", gson.toJsonTree(call))
                    add("deviceInfo", gson.toJsonTree(deviceInfo))
                })
                handler.postDelayed(noAnswer, RING_TIMEOUT)
            }

            override fun onError(e: Throwable) {
                ToastUtil.show("网络异常，请稍后再试")
                listeners.forEach { it.onCallError(Bean<Any>(-1, null, e.message)) }
            }
        }, object : TypeToken<CallInfo>() {})
    }

    /** This user would help but is not a VIP: the server's message and the way to become one. */
    private fun showVipCallFail(activity: Activity, message: String?) {
        val binding = DialogVipCallFailBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = ConfirmDialog(activity, binding.root, Gravity.CENTER)
        binding.messageText.text = message
        binding.confirmText.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, VipActivity::class.java))
        }
        binding.cancelText.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Answers the incoming call with this phone's DeviceInfo. */
    fun requestCall(deviceInfo: DeviceInfo) {
        if (callInfo == null || AppFlags.isOutgoing || AppFlags.isConnected) return
        send("accept", JsonObject().apply { add("deviceInfo", gson.toJsonTree(deviceInfo)) })
        connected()
    }

    /** Sends a message to the other phone, e.g. type "gesture" with content true. */
    fun sendMessage(message: Message<*>) {
        send("message", JsonObject().apply { add("message", gson.toJsonTree(message)) })
    }

    /** Sends the helper's touch on the other phone's screen. */
    fun sendTouch(touchEvent: TouchEvent) {
        send("touch", JsonObject().apply { add("touch", gson.toJsonTree(touchEvent)) })
    }

    /** The sharing phone's answer to screen capture: the helper is told whether it sees this screen. */
    fun record(granted: Boolean) {
        val call = callInfo ?: return
        AppFlags.isVideoCall = granted
        send("record", JsonObject().apply { addProperty("granted", granted) })
        listeners.forEach { it.onCallInfoChanged(call) }
    }

    /** ControlService connected (true) or unbound: in a call the helper is told. */
    fun accessibility(on: Boolean) {
        AppFlags.accessibilityOn = on
        val call = callInfo ?: return
        sendMessage(Message<Boolean>().apply {
            type = "accessibility"
            content = on
        })
        listeners.forEach { it.onCallInfoChanged(call) }
    }

    /** EventMessage 3001 is a tap on hang up: an incoming call not yet answered is rejected. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<*>) {
        if (event.code != 3001 || callInfo == null) return
        send(if (!AppFlags.isOutgoing && !AppFlags.isConnected) "reject" else "hangup", JsonObject())
        end()
    }

    /** The signalling server's WebSocket, at the address of SIGNAL_URL_PROPERTY with the user id appended. */
    private fun connect() {
        val userId = AppState.loginUser?.id ?: return
        if (connection?.request()?.tag() == userId) return
        connection?.close(1000, null)
        val request = Request.Builder().url(System.getProperty(SIGNAL_URL_PROPERTY, DEFAULT_SIGNAL_URL) + userId).tag(userId).build()
        connection = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                handler.post { onSignal(text) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
                handler.post { if (connection === webSocket) connection = null }
            }
        })
    }

    private fun send(type: String, signal: JsonObject) {
        val call = callInfo ?: return
        val me = AppState.loginUser?.id
        val peer = (if (call.caller?.id == me) call.callee else call.caller)?.id ?: return
        signal.addProperty("type", type)
        signal.addProperty("callId", call.id)
        signal.addProperty("to", peer)
        connection?.send(signal.toString())
    }

    private fun audioManager(): AudioManager? = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    /** A call placed or coming in: the flags set for it, and the call screen opened. */
    private fun begin(call: CallInfo, outgoing: Boolean) {
        val context = context ?: return
        callInfo = call
        AppFlags.isOutgoing = outgoing
        AppFlags.currentUser = if (outgoing) call.callee else call.caller
        AppFlags.isHelper = (call.action == 1001) == outgoing
        AppFlags.isConnected = false
        AppFlags.isVideoCall = false
        AppFlags.overlayGranted = false
        AppFlags.accessibilityOn = !AppFlags.isHelper && ControlService.instance != null
        AppFlags.gestureOn = false
        AppFlags.guideEnabled = false
        AppFlags.microphoneOn = true
        AppFlags.speakerOn = false
        AppFlags.floatWindowShown = PermissionHelper.checkOverlay(context)
        AppFlags.callPhase = if (outgoing) AppFlags.CallPhase.DIALING else AppFlags.CallPhase.RINGING
        AppFlags.callStartTime = System.currentTimeMillis()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val filter = IntentFilter("microphone").apply {
            addAction("accessibility")
            addAction("floatWindow")
        }
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(receiver, filter)
        ActivityNavigator.startActivity(Session2Activity::class.java)
        listeners.forEach { it.onCallStatus(Bean(0, call)) }
    }

    /** Both phones are in the call: the speaker on, the timer started. */
    private fun connected() {
        val call = callInfo ?: return
        handler.removeCallbacks(noAnswer)
        AppFlags.isConnected = true
        AppFlags.callPhase = AppFlags.CallPhase.ACTIVE
        AppFlags.overlayGranted = peerDevice.overlay
        AppFlags.callStartTime = System.currentTimeMillis()
        audioManager()?.let { SpeakerMuteTask(it, true).run() }
        AppFlags.speakerOn = true
        AppState.onChanged?.invoke()
        CallTimer.instance.start()
        if (!AppFlags.isHelper) context?.let { CallOverlay.show(it) }
        if (AppFlags.accessibilityOn) accessibility(true)
        listeners.forEach {
            it.onCallAccepted(call)
            it.onCallStarted(Bean(0, call))
            it.onCallInfoChanged(call)
        }
    }

    private fun onSignal(text: String) {
        val signal = JsonParser.parseString(text).asJsonObject
        val type = signal.get("type")?.asString
        if (type == "call") {
            incoming(signal)
            return
        }
        val call = callInfo ?: return
        if (signal.get("callId")?.asString != call.id) return
        when (type) {
            "ringing" -> {
                AppFlags.callPhase = AppFlags.CallPhase.RINGING
                listeners.forEach { it.onStateResult(Bean(0, type)) }
            }
            "accept" -> {
                peerDevice = gson.fromJson(signal.get("deviceInfo"), DeviceInfo::class.java)
                connected()
            }
            "reject" -> {
                AppFlags.callPhase = AppFlags.CallPhase.REJECTED
                listeners.forEach { it.onCallRejected(Bean(0, call)) }
                end()
            }
            "hangup" -> end()
            "sdp" -> signal.get("sdp").asString.let { sdp -> listeners.forEach { it.onRemoteSdp(sdp) } }
            "candidate" -> gson.fromJson(signal.get("candidate"), CandidateInfo::class.java).let { candidate -> listeners.forEach { it.onCandidate(candidate) } }
            "record" -> {
                AppFlags.isVideoCall = signal.get("granted").asBoolean
                listeners.forEach {
                    it.onRecordResult(Bean(0, AppFlags.isVideoCall))
                    it.onCallInfoChanged(call)
                }
            }
            "touch" -> gson.fromJson(signal.get("touch"), TouchEvent::class.java).let { touch ->
                if (AppFlags.accessibilityOn) ControlService.instance?.perform(touch)
                CallOverlay.guideView?.setTouchEvent(touch)
            }
            "graffiti" -> CallOverlay.guideView?.setGraffitiEvent(gson.fromJson(signal.get("graffiti"), GraffitiEvent::class.java))
            "message" -> {
                val message: Message<Any> = gson.fromJson(signal.get("message"), object : TypeToken<Message<Any>>() {}.type)
                when (message.type) {
                    "accessibility" -> AppFlags.accessibilityOn = message.content == true
                    "gesture" -> {
                        AppFlags.gestureOn = message.content == true
                        AppFlags.guideEnabled = AppFlags.gestureOn
                    }
                }
                listeners.forEach {
                    it.onUserMessage(AppFlags.currentUser, message)
                    it.onCallInfoChanged(call)
                }
            }
        }
    }

    /** A call from the other phone: busy if a call is in progress, else it rings here. */
    private fun incoming(signal: JsonObject) {
        val call = gson.fromJson(signal.get("callInfo"), CallInfo::class.java)
        if (callInfo != null) {
            val peer = call.caller?.id ?: return
            connection?.send(JsonObject().apply {
                addProperty("type", "reject")
                addProperty("callId", call.id)
                addProperty("to", peer)
            }.toString())
            return
        }
        peerDevice = gson.fromJson(signal.get("deviceInfo"), DeviceInfo::class.java)
        begin(call, false)
        send("ringing", JsonObject())
        listeners.forEach { it.onCallRequest(Bean(0, call)) }
    }

    private fun onNoAnswer() {
        if (callInfo == null || AppFlags.isConnected) return
        AppFlags.callPhase = AppFlags.CallPhase.NO_ANSWER
        send("hangup", JsonObject())
        end()
    }

    /** The call is over: the backend told whether it was answered and how long it lasted. */
    private fun end() {
        val call = callInfo ?: return
        handler.removeCallbacks(noAnswer)
        CallTimer.instance.stop()
        context?.let {
            CallOverlay.hide(it)
            CallFloatWindow.hide(it)
        }
        val duration = if (AppFlags.isConnected) (System.currentTimeMillis() - AppFlags.callStartTime) / 1000 else 0
        api.end(mapOf("id" to call.id, "connected" to AppFlags.isConnected, "duration" to duration)).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(c: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.close()
            }

            override fun onFailure(c: Call<ResponseBody>, t: Throwable) {}
        })
        AppFlags.isConnected = false
        callInfo = null
        EventBus.getDefault().unregister(this)
        try {
            context?.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
        }
        listeners.forEach {
            it.onCallHangUp(call)
            it.onCallEnded(Bean(0, call))
        }
    }

    companion object {
        /** How long an outgoing call rings before it counts as unanswered. */
        const val RING_TIMEOUT = 30_000L

        /** The setting of the signalling server's address (a WebSocket URL). */
        const val SIGNAL_URL_PROPERTY = "rc.signal.url"
        const val DEFAULT_SIGNAL_URL = "ws://127.0.0.1:8766/"

        @JvmField
        @Volatile
        var instance: CallManager? = null

        /** The one CallManager, made and connected on first use. */
        @JvmStatic
        fun instance(): CallManager = instance ?: synchronized(CallManager::class.java) {
            instance ?: CallManager().also {
                instance = it
                it.connect()
            }
        }
    }
}
