// Part of the backend stand-in (BackendServer.kt): the friend requests a user has received, as the
// remote-help hub lists them, and their answer. A request (key "friendRequests": fromId, toId,
// reason, status 0 pending, 1 accepted, 2 refused) accepted makes the two users friends.
package backend

import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonObject

fun BackendServer.hubRoutes() {
    route("friend/request/list") { request ->
        val id = request.user!!.get("id").asString
        ok(state.objects("friendRequests")
            .filter { it.get("toId").asString == id && it.get("status").asInt == 0 }
            .sortedByDescending { it.get("time")?.asLong ?: 0L }
            .mapNotNull { state.requestAsMessage(it) })
    }
    route("friend/request/accept") { request ->
        val friendRequest = state.pendingRequest(request) ?: return@route fail(11301, "该申请已处理")
        friendRequest.addProperty("status", 1)
        val fromId = friendRequest.get("fromId").asString
        val toId = friendRequest.get("toId").asString
        listOf(fromId to toId, toId to fromId).forEach { (userId, friendId) ->
            if (state.objects("friends").none { it.get("userId").asString == userId && it.get("friendId").asString == friendId }) {
                state.array("friends").add(JsonObject().apply {
                    addProperty("userId", userId)
                    addProperty("friendId", friendId)
                })
            }
        }
        ok(null, "已添加为家人")
    }
    route("friend/request/refuse") { request ->
        val friendRequest = state.pendingRequest(request) ?: return@route fail(11301, "该申请已处理")
        friendRequest.addProperty("status", 2)
        ok(null, "已拒绝")
    }
}

/** The caller's pending request whose id the request names. */
private fun State.pendingRequest(request: BackendServer.Request): JsonObject? = objects("friendRequests").firstOrNull {
    it.get("id").asString == request.string("id") && it.get("toId").asString == request.user!!.get("id").asString &&
        it.get("status").asInt == 0
}

/** A request as the app reads it (MessageBean): its sender without the token, and the reason. */
private fun State.requestAsMessage(friendRequest: JsonObject): JsonObject? {
    val from = user(friendRequest.get("fromId").asString)?.deepCopy() ?: return null
    from.remove("token")
    return JsonObject().apply {
        add("id", friendRequest.get("id"))
        add("userInfo", from)
        add("content", JsonObject().apply { add("reason", friendRequest.get("reason")) })
        addProperty("isRead", friendRequest.get("read")?.asInt ?: 0)
    }
}
