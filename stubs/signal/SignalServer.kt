// Stand-in for the remote-help signalling server, which can't be had here: phones connect under
// their user id and send each other text signals (JSON), which the server relays on its own thread,
// as a socket connection would deliver them. A signal to a user who is not connected is dropped.
package signal

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object SignalServer {
    private val relay = Executors.newSingleThreadExecutor { Thread(it, "signal-server").apply { isDaemon = true } }
    private val phones = ConcurrentHashMap<String, Connection>()

    /** One phone's connection: what it sends goes to another user; what comes to it goes to receiver. */
    class Connection internal constructor(val userId: String, private val receiver: (String) -> Unit) {
        fun send(toUserId: String, signal: String) {
            relay.execute {
                Log.i("Signal", "$userId -> $toUserId $signal")
                phones[toUserId]?.receiver?.invoke(signal)
            }
        }

        fun close() {
            phones.remove(userId, this)
        }
    }

    /** Connects a phone under its user id; an earlier connection of that user is replaced. */
    fun connect(userId: String, receiver: (String) -> Unit): Connection =
        Connection(userId, receiver).also { phones[userId] = it }

    fun isConnected(userId: String): Boolean = phones.containsKey(userId)

    /** Drops every connection. */
    fun reset() = phones.clear()
}
