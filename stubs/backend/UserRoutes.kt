// Part of the backend stand-in (BackendServer.kt): sign-in by SMS code and the user's own record.
package backend

import android.util.Log
import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonObject
import kotlin.random.Random

fun BackendServer.userRoutes() {
    route("sms/send", needsLogin = false) { request ->
        val phone = request.string("phone")
        if (phone == null || !Regex("1\\d{10}").matches(phone)) return@route fail(1002, "请输入正确的手机号")
        val code = (0 until 6).joinToString("") { Random.nextInt(10).toString() }
        state.smsCodes[phone] = code
        Log.i("Backend", "SMS code for $phone: $code")
        ok(null, "验证码已发送")
    }
    route("user/login", needsLogin = false) { request ->
        val phone = request.string("phone")
        if (phone == null || state.smsCodes[phone] == null || state.smsCodes[phone] != request.string("code")) {
            return@route fail(1003, "验证码错误")
        }
        state.smsCodes.remove(phone)
        ok(state.login(state.userByPhone(phone) ?: state.addUser(phone)))
    }
    route("user/info") { request -> ok(request.user) }
    route("config", needsLogin = false) { ok(state.data.get("config")) }
    route("friend/list") { request -> ok(state.friendsOf(request.user!!)) }
    route("message/unread") { request ->
        val id = request.user!!.get("id").asString
        fun count(name: String, mine: (JsonObject) -> Boolean) = state.objects(name).count(mine)
        when (request.string("type")) {
            "apply" -> ok(count("friendRequests") { it.get("toId")?.asString == id && it.get("status")?.asInt == 0 })
            "call" -> ok(count("calls") { it.get("calleeId")?.asString == id && it.get("missed")?.asBoolean == true && it.get("read")?.asBoolean != true })
            "shortcut" -> ok(count("shortcuts") { it.get("receiverId")?.asString == id && it.get("read")?.asInt == 0 })
            else -> fail(400, "unknown type")
        }
    }
}

/** The user's friends as users, each with the note name the user gave it. */
fun State.friendsOf(user: JsonObject): List<JsonObject> = objects("friends")
    .filter { it.get("userId").asString == user.get("id").asString }
    .mapNotNull { link ->
        user(link.get("friendId").asString)?.deepCopy()?.apply {
            remove("token")
            add("noteName", link.get("noteName"))
            addProperty("friend", 1)
        }
    }
