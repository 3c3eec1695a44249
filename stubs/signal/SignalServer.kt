// Stand-in for the remote-help signalling server, which can't be had here: a WebSocket server on
// loopback (OkHttp's MockWebServer). A phone connects at /<its user id>; each text signal (JSON) it
// sends names its recipient in "to" and is relayed as it is to that user's socket. A signal to a
// user who is not connected is dropped.
package signal

import android.util.Log
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

object SignalServer {
    private val phones = ConcurrentHashMap<String, WebSocket>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(Phone(request.path!!.trim('/')))
        }
    }

    /** One phone's socket: registered under its user id once open; an earlier socket of that user is replaced. */
    private class Phone(val userId: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            phones[userId] = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val to = JsonParser.parseString(text).asJsonObject.get("to").asString
            Log.i("Signal", "$userId -> $to $text")
            phones[to]?.send(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            phones.remove(userId, webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            phones.remove(userId, webSocket)
        }
    }

    /** Starts it on a free loopback port; the address phones connect to, their user id appended. */
    fun start(): String {
        server.start(InetAddress.getLoopbackAddress(), 0)
        return "ws://127.0.0.1:${server.port}/"
    }

    fun isConnected(userId: String): Boolean = phones.containsKey(userId)

    /** Forgets every connection. */
    fun reset() = phones.clear()
}
