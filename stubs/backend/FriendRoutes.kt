// Part of the backend stand-in (BackendServer.kt): finding users by phone, friend requests, note
// names, deleting friends, invitations of unregistered numbers and invitation codes.
package backend

import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonObject
import java.util.UUID

fun BackendServer.friendRoutes() {
    /** A user by phone as the caller sees it: friend 1 with the note name, or 0; 11103/11104 when unregistered. */
    route("friend/search") { request ->
        val me = request.user!!
        val phone = request.string("phone")
        if (phone == null || !Regex("1\\d{10}").matches(phone)) return@route fail(1002, "请输入正确的手机号")
        if (phone == me.get("phone").asString) return@route fail(11102, "不能添加自己为家人")
        val user = state.userByPhone(phone)
        when {
            user != null -> ok(state.seenBy(me, user))
            state.objects("invitations").any { it.get("phone").asString == phone } -> fail(11104, "该号码已邀请，对方尚未注册")
            else -> fail(11103, "该号码尚未注册")
        }
    }
    route("friend/info") { request ->
        val user = state.user(request.string("id")) ?: return@route fail(11101, "用户不存在")
        ok(state.seenBy(request.user!!, user))
    }
    route("friend/apply") { request ->
        val me = request.user!!
        val to = state.user(request.string("id")) ?: return@route fail(11101, "用户不存在")
        val myId = me.get("id").asString
        val toId = to.get("id").asString
        if (toId == myId) return@route fail(11102, "不能添加自己为家人")
        if (state.link(myId, toId) != null) return@route fail(11201, "对方已经是您的家人")
        state.objects("friendRequests").filter { it.get("fromId").asString == myId && it.get("toId").asString == toId }
            .forEach { state.array("friendRequests").remove(it) }
        state.array("friendRequests").add(JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("fromId", myId)
            addProperty("toId", toId)
            addProperty("reason", request.string("content"))
            addProperty("remark", request.string("remark"))
            addProperty("status", 0)
            addProperty("time", System.currentTimeMillis())
        })
        ok(null, "申请已发送")
    }
    route("friend/note") { request ->
        val link = state.link(request.user!!.get("id").asString, request.string("id"))
            ?: return@route fail(11202, "对方不是您的家人")
        link.addProperty("noteName", request.string("noteName"))
        ok(null, "备注已修改")
    }
    route("friend/delete") { request ->
        val myId = request.user!!.get("id").asString
        val id = request.string("id")
        val link = state.link(myId, id) ?: return@route fail(11202, "对方不是您的家人")
        state.array("friends").remove(link)
        state.link(id, myId)?.let { state.array("friends").remove(it) }
        ok(null, "已删除")
    }
    route("friend/invite") { request ->
        val phone = request.string("phone")
        if (phone == null || !Regex("1\\d{10}").matches(phone)) return@route fail(1002, "请输入正确的手机号")
        if (state.userByPhone(phone) != null) return@route fail(11203, "该号码已注册，请直接添加")
        val code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        state.array("invitations").add(JsonObject().apply {
            addProperty("fromId", request.user!!.get("id").asString)
            addProperty("phone", phone)
            addProperty("noteRelation", request.string("noteRelation"))
            addProperty("selfRelation", request.string("selfRelation"))
            addProperty("code", code)
        })
        ok(mapOf("url" to "https://invite.app.example/friend?code=$code"))
    }
    /** An invitation or redeem code: one of the seed's unused codes, or the code of an invitation to this user's phone. */
    route("user/invitation/code") { request ->
        val me = request.user!!
        val code = request.string("code")?.trim()?.uppercase()
        val seeded = state.objects("invitationCodes").firstOrNull { it.get("code").asString == code && !it.has("usedBy") }
        val invitation = state.objects("invitations").firstOrNull { it.get("code").asString == code && it.get("phone").asString == me.get("phone").asString }
        if (seeded == null && invitation == null) return@route fail(11301, "邀请码无效")
        seeded?.addProperty("usedBy", me.get("id").asString)
        me.addProperty("activate", 1)
        ok(null, "激活成功")
    }
}

/** The friendship link from one user to another, which holds the note name. */
fun State.link(userId: String?, friendId: String?): JsonObject? =
    objects("friends").firstOrNull { it.get("userId").asString == userId && it.get("friendId").asString == friendId }

/** A user as another sees it: without token, with friend 1 and the note name when they are friends. */
fun State.seenBy(me: JsonObject, user: JsonObject): JsonObject = user.deepCopy().apply {
    remove("token")
    val link = link(me.get("id").asString, user.get("id").asString)
    addProperty("friend", if (link != null) 1 else 0)
    add("noteName", link?.get("noteName"))
}
