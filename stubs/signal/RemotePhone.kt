// Stand-in for the other phone of a remote-help call, which can't be had here: a user of the backend
// stand-in, signed in with its own token, connected to the signalling stand-in over its WebSocket as
// the app is. It rings when called and answers, rejects or lets it ring as told; it places calls
// through the backend's call/start, sends messages, and as the helper sends taps, swipes, guide paths
// and doodles; it hangs up. What it receives is kept in `received`.
package signal

import backend.BackendServer
import backend.callAsSeenBy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telveno.rc.app.call.CallManager
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CopyOnWriteArrayList

class RemotePhone(private val backend: BackendServer, phone: String) {
    enum class Reply { ANSWER, REJECT, IGNORE }

    /** What it does when a call comes in. */
    @Volatile
    var reply = Reply.ANSWER

    val user: JsonObject = backend.state.userByPhone(phone)!!
    private val userId = user.get("id").asString
    val received = CopyOnWriteArrayList<JsonObject>()

    /** The call in progress (its id, action and whether this phone placed it) and the other user. */
    @Volatile
    private var call: JsonObject? = null
    @Volatile
    private var peerId: String? = null
    private val token = synchronized(backend.state) { backend.state.login(user) }.get("token").asString
    private val http = OkHttpClient()
    private val connection = http.newWebSocket(Request.Builder().url(System.getProperty(CallManager.SIGNAL_URL_PROPERTY) + userId).build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = onSignal(text)
        })

    init {
        val end = System.currentTimeMillis() + 5000
        while (!SignalServer.isConnected(userId) && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    private fun onSignal(text: String) {
        val signal = JsonParser.parseString(text).asJsonObject
        received.add(signal)
        when (signal.get("type").asString) {
            "call" -> {
                val callInfo = signal.getAsJsonObject("callInfo")
                call = callInfo.apply { addProperty("outgoing", false) }
                peerId = callInfo.getAsJsonObject("caller").get("id").asString
                send("ringing")
                when (reply) {
                    Reply.ANSWER -> answer()
                    Reply.REJECT -> reject()
                    Reply.IGNORE -> {}
                }
            }
            "accept" -> startMedia()
            "hangup", "reject" -> call = null
        }
    }

    /** The last signal of this type it received. */
    fun lastReceived(type: String): JsonObject? = received.lastOrNull { it.get("type").asString == type }

    /** Answers the call ringing on it. */
    fun answer() {
        send("accept", JsonObject().apply { add("deviceInfo", deviceInfo()) })
        startMedia()
    }

    fun reject() {
        send("reject")
        call = null
    }

    fun hangUp() {
        send("hangup")
        call = null
    }

    /**
     * Calls the user of this phone number, as the other phone's app does: placed through call/start
     * with its token, then signalled as the callee knows the call (its friends' names, as the app
     * reads an incoming call). Returns the backend's code; a call it refuses is not signalled.
     */
    fun callIn(phone: String, action: Int): Int {
        val body = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("action", action)
        }
        val request = Request.Builder().url(backend.url + "call/start").header("token", token)
            .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build()
        val answer = http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        if (answer.get("code").asInt != 0) return answer.get("code").asInt
        val callee = backend.state.userByPhone(phone)!!
        val callInfo = synchronized(backend.state) {
            backend.state.callAsSeenBy(backend.state.objects("calls").first { it.get("id") == answer.getAsJsonObject("data").get("id") }, callee)
        }
        call = callInfo.deepCopy().apply { addProperty("outgoing", true) }
        peerId = callee.get("id").asString
        send("call", JsonObject().apply {
            add("callInfo", callInfo)
            add("deviceInfo", deviceInfo())
        })
        return 0
    }

    fun sendMessage(type: String, content: Boolean) {
        send("message", JsonObject().apply {
            add("message", JsonObject().apply {
                addProperty("type", type)
                addProperty("content", content)
            })
        })
    }

    /** A touch of the helper: 0 tap, 1 swipe, 2 press, through the points, in duration ms. */
    fun touch(type: Int, duration: Long, vararg points: Pair<Float, Float>) {
        send("touch", JsonObject().apply {
            add("touch", JsonObject().apply {
                addProperty("type", type)
                add("points", JsonArray().apply { points.forEach { add(point(it)) } })
                addProperty("duration", duration)
            })
        })
    }

    /** A doodle stroke through the points in this colour, then type 1 to clear them all. */
    fun doodle(color: String, vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, p ->
            graffiti(0, if (i == 0) 0 else if (i == points.size - 1) 1 else 2, color, p)
        }
    }

    fun clearDoodles() = graffiti(1, 0, "#FF0000", 0f to 0f)

    private fun graffiti(type: Int, action: Int, color: String, p: Pair<Float, Float>) {
        send("graffiti", JsonObject().apply {
            add("graffiti", JsonObject().apply {
                addProperty("type", type)
                addProperty("action", action)
                addProperty("color", color)
                addProperty("x", p.first)
                addProperty("y", p.second)
            })
        })
    }

    fun close() = connection.close(1000, null)

    private fun point(p: Pair<Float, Float>) = JsonObject().apply {
        addProperty("x", p.first)
        addProperty("y", p.second)
    }

    /** This phone is the helper when it placed a 1001 call or was called with 1002. */
    private fun isHelper(): Boolean = call?.let { (it.get("action").asInt == 1001) == it.get("outgoing").asBoolean } ?: false

    private fun deviceInfo() = JsonObject().apply {
        addProperty("width", 1080)
        addProperty("height", 2340)
        addProperty("action", call?.get("action")?.asInt ?: 0)
        addProperty("overlay", true)
    }

    /** Once in the call: its media description and candidate, and its screen when it is shared. */
    private fun startMedia() {
        send("sdp", JsonObject().apply { addProperty("sdp", "v=0\r\no=- ${call?.get("id")?.asString} 2 IN IP4 127.0.0.1\r\ns=-\r\n") })
        send("candidate", JsonObject().apply {
            add("candidate", JsonObject().apply {
                addProperty("sdpMid", "0")
                addProperty("sdpMLineIndex", 0)
                addProperty("sdp", "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host")
            })
        })
        if (!isHelper()) send("record", JsonObject().apply { addProperty("granted", true) })
    }

    private fun send(type: String, signal: JsonObject = JsonObject()) {
        val to = peerId ?: return
        signal.addProperty("type", type)
        signal.addProperty("callId", call?.get("id")?.asString)
        signal.addProperty("to", to)
        connection.send(signal.toString())
    }
}
