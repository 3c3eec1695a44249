// Part of the backend stand-in (BackendServer.kt): remote-help calls. A call is placed only when its
// helper (the caller for action 1001, the callee for 1002) is a VIP; each call is recorded under
// "calls" for the history and the unread count (missed calls the callee has not seen).
package backend

import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonObject
import java.util.UUID

fun BackendServer.callRoutes() {
    route("call/start") { request ->
        val caller = request.user!!
        val callee = state.userByPhone(request.string("phone")) ?: return@route fail(1004, "对方还未注册")
        if (callee.get("id") == caller.get("id")) return@route fail(1005, "不能呼叫自己")
        val action = request.int("action")
        val helper = if (action == 1001) caller else callee
        if (!state.isVip(helper)) {
            return@route fail(1001, if (helper === caller) "您还不是VIP，暂时无法远程协助他人" else "对方还不是VIP，暂时无法远程协助您")
        }
        ok(state.callAsSeenBy(state.recordCall(caller, callee, action), caller))
    }
    route("call/end") { request ->
        val id = request.user!!.get("id").asString
        val call = state.objects("calls").firstOrNull {
            it.get("id").asString == request.string("id") && (it.get("callerId").asString == id || it.get("calleeId").asString == id)
        } ?: return@route fail(1006, "没有这次通话")
        call.addProperty("missed", request.string("connected") != "true")
        call.addProperty("duration", request.int("duration"))
        ok(state.callAsSeenBy(call, request.user))
    }
    route("call/list") { request ->
        val user = request.user!!
        val id = user.get("id").asString
        val type = request.int("type", 1)
        val calls = state.objects("calls").filter {
            val helperId = if (it.get("action").asInt == 1001) it.get("callerId").asString else it.get("calleeId").asString
            (it.get("callerId").asString == id || it.get("calleeId").asString == id) && (helperId == id) == (type == 1)
        }.sortedByDescending { it.get("startTime").asLong }
        calls.filter { it.get("calleeId").asString == id }.forEach { it.addProperty("read", true) }
        ok(calls.map { state.callAsSeenBy(it, user) })
    }
}

/** A VIP is a user whose VIP time has not run out. */
fun State.isVip(user: JsonObject): Boolean = (user.get("vipEndTime")?.asLong ?: 0L) > System.currentTimeMillis()

/** Records a call just placed; it counts as missed until its end says it was answered. */
fun State.recordCall(caller: JsonObject, callee: JsonObject, action: Int): JsonObject = JsonObject().apply {
    addProperty("id", UUID.randomUUID().toString())
    addProperty("callerId", caller.get("id").asString)
    addProperty("calleeId", callee.get("id").asString)
    addProperty("action", action)
    addProperty("startTime", System.currentTimeMillis())
    addProperty("duration", 0)
    addProperty("missed", true)
    addProperty("read", false)
    array("calls").add(this)
}

/** A call as the app reads it (CallInfo), its two users as the viewer knows them. */
fun State.callAsSeenBy(call: JsonObject, viewer: JsonObject): JsonObject = JsonObject().apply {
    add("id", call.get("id"))
    add("action", call.get("action"))
    add("startTime", call.get("startTime"))
    add("duration", call.get("duration"))
    add("missed", call.get("missed"))
    add("caller", userAsSeenBy(call.get("callerId").asString, viewer))
    add("callee", userAsSeenBy(call.get("calleeId").asString, viewer))
}

/** A user without its token; a friend of the viewer with friend 1 and the viewer's note name. */
fun State.userAsSeenBy(userId: String, viewer: JsonObject): JsonObject? =
    friendsOf(viewer).firstOrNull { it.get("id").asString == userId }
        ?: user(userId)?.deepCopy()?.apply { remove("token") }
