// Part of the backend stand-in (BackendServer.kt): shortcut sets sent between friends, each kept as the
// receiver's copy (`shortcuts`, with its read state) and the sender's (`sentShortcuts`), and the app
// catalogue (`applications`) that an install set is picked from.
package backend

import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

fun BackendServer.shortcutRoutes() {
    route("shortcut/send") { request ->
        val sender = request.user!!
        val receiverId = request.string("receiverId")
        val data = request.params.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        when {
            state.friendsOf(sender).none { it.get("id").asString == receiverId } -> fail(1201, "对方不是您的好友")
            request.int("type") !in 1..4 || data == null -> fail(1202, "指令内容不完整")
            else -> ok(state.sendShortcut(sender.get("id").asString, receiverId!!, request.int("type"), data))
        }
    }
    route("shortcut/forward") { request ->
        val sender = request.user!!
        val set = state.objects("sentShortcuts").firstOrNull {
            it.get("id").asString == request.string("id") && it.get("senderId").asString == sender.get("id").asString
        }
        val receiverId = request.string("receiverId")
        when {
            set == null -> fail(1203, "指令不存在")
            state.friendsOf(sender).none { it.get("id").asString == receiverId } -> fail(1201, "对方不是您的好友")
            else -> ok(state.sendShortcut(sender.get("id").asString, receiverId!!, set.get("type").asInt, set.getAsJsonObject("data")))
        }
    }
    route("shortcut/list") { request ->
        val id = request.user!!.get("id").asString
        val received = request.int("type") == 1
        val sets = state.objects(if (received) "shortcuts" else "sentShortcuts")
            .filter { it.get(if (received) "receiverId" else "senderId").asString == id }
            .sortedByDescending { it.get("time").asLong }
        ok(page(sets, request.int("pageNumber", 1), request.int("pageSize", 30)) { state.shortcutFor(id, it) })
    }
    route("shortcut/detail") { request ->
        val id = request.user!!.get("id").asString
        val set = state.ownShortcut(id, request.string("id"))
        if (set == null) return@route fail(1203, "指令不存在")
        if (set.get("receiverId").asString == id && set.has("read")) set.addProperty("read", 1)
        ok(state.shortcutFor(id, set))
    }
    route("shortcut/delete") { request ->
        val id = request.user!!.get("id").asString
        val received = request.int("type") == 1
        val ids = request.params.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
        if (ids.isEmpty()) return@route fail(1204, "请选择要删除的指令")
        val sets = state.array(if (received) "shortcuts" else "sentShortcuts")
        sets.removeAll { set ->
            val it = set.asJsonObject
            it.get("id").asString in ids && it.get(if (received) "receiverId" else "senderId").asString == id
        }
        ok()
    }
    route("application/list") { request ->
        val keyword = request.string("keyword")
        val apps = state.objects("applications").filter { keyword == null || it.get("name").asString.contains(keyword, true) }
        ok(page(apps, request.int("pageNumber", 1), request.int("pageSize", 48)) { it })
    }
}

/** One page of items, numbered from 1, in the app's PageBean form. */
private fun page(items: List<JsonObject>, number: Int, size: Int, show: (JsonObject) -> JsonObject) = mapOf(
    "list" to items.drop((number - 1) * size).take(size).map(show),
    "pageNumber" to number,
    "pageSize" to size,
    "totalCount" to items.size,
    "totalPage" to (items.size + size - 1) / size
)

/** Stores a new set as the receiver's unread copy and the sender's copy, both under one id. */
fun State.sendShortcut(senderId: String, receiverId: String, type: Int, data: JsonObject): String {
    val id = UUID.randomUUID().toString()
    val time = System.currentTimeMillis()
    listOf("shortcuts", "sentShortcuts").forEach { name ->
        array(name).add(JsonObject().apply {
            addProperty("id", id)
            addProperty("senderId", senderId)
            addProperty("receiverId", receiverId)
            addProperty("type", type)
            add("data", data.deepCopy())
            addProperty("time", time)
            if (name == "shortcuts") addProperty("read", 0)
        })
    }
    return id
}

/** The user's received copy of a set, or else their sent copy. */
fun State.ownShortcut(userId: String, id: String?): JsonObject? =
    objects("shortcuts").firstOrNull { it.get("id").asString == id && it.get("receiverId").asString == userId }
        ?: objects("sentShortcuts").firstOrNull { it.get("id").asString == id && it.get("senderId").asString == userId }

/** A set as the app's ShortcutBean shows it to the user: `user` is the other side, named as the user notes it. */
fun State.shortcutFor(userId: String, set: JsonObject): JsonObject {
    val received = set.get("receiverId").asString == userId && set.has("read")
    val otherId = set.get(if (received) "senderId" else "receiverId").asString
    val other = user(otherId)?.deepCopy()?.apply {
        remove("token")
        objects("friends").firstOrNull { it.get("userId").asString == userId && it.get("friendId").asString == otherId }
            ?.let { add("noteName", it.get("noteName")) }
    }
    return JsonObject().apply {
        add("id", set.get("id"))
        add("user", other)
        add("type", set.get("type"))
        add("data", set.get("data"))
        add("time", set.get("time"))
        addProperty("read", if (received) set.get("read").asInt else 1)
    }
}

private fun JsonArray.removeAll(predicate: (com.google.gson.JsonElement) -> Boolean) {
    iterator().let { while (it.hasNext()) if (predicate(it.next())) it.remove() }
}
