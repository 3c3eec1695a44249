// Part of the backend stand-in (BackendServer.kt): the user's own settings and account (switches,
// profile, logout, WeChat binding, phone change, cancellation), and the picture storage that the
// Alibaba OSS SDK uploads avatars to (its endpoint pointed here; objects kept under "ossObjects").
package backend

import android.util.Log
import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64

fun BackendServer.settingRoutes() {
    route("user/settings") { request ->
        val values = listOf("speaker", "privacy", "invisible").associateWith { request.int(it, -1) }
        if (values.values.any { it != 0 && it != 1 }) return@route fail(1101, "设置参数错误")
        values.forEach { (name, value) -> request.user!!.addProperty(name, value) }
        ok()
    }
    route("user/profile") { request ->
        val nickName = request.string("nickName")?.trim()
        val identity = request.int("identity")
        if (nickName.isNullOrEmpty() || nickName.length > 20) return@route fail(1102, "请输入20字以内的昵称")
        if (identity != 1 && identity != 2) return@route fail(1103, "请选择身份")
        request.user!!.apply {
            addProperty("nickName", nickName)
            addProperty("identity", identity)
            request.string("avatar")?.let { addProperty("avatar", it) }
        }
        ok()
    }
    route("user/logout") { request ->
        state.tokens.values.removeAll { it == request.user!!.get("id").asString }
        request.user!!.remove("token")
        ok()
    }
    route("user/wechat/bind") { request ->
        val code = request.string("code")
        if (code.isNullOrBlank()) return@route fail(1104, "微信授权失败")
        // The stand-in plays WeChat too: an authorization code stands for the WeChat account "wx-<code>".
        val wechatId = "wx-$code"
        if (state.objects("users").any { it.get("wechatId")?.asString == wechatId && it !== request.user }) {
            return@route fail(1105, "该微信已绑定其他账号")
        }
        request.user!!.addProperty("wechatId", wechatId)
        ok()
    }
    route("user/wechat/unbind") { request ->
        if (request.user!!.get("wechatId")?.isJsonNull != false) return@route fail(1106, "未绑定微信")
        request.user.remove("wechatId")
        ok()
    }
    route("user/phone/verify") { request ->
        val phone = request.user!!.get("phone")?.asString
        if (phone == null || state.smsCodes[phone] == null || state.smsCodes[phone] != request.string("code")) {
            return@route fail(1003, "验证码错误")
        }
        state.smsCodes.remove(phone)
        ok()
    }
    route("user/phone/bind") { request ->
        val phone = request.string("phone")
        if (phone == null || state.smsCodes[phone] == null || state.smsCodes[phone] != request.string("code")) {
            return@route fail(1003, "验证码错误")
        }
        if (state.userByPhone(phone).let { it != null && it !== request.user }) return@route fail(1107, "该手机号已绑定其他账号")
        state.smsCodes.remove(phone)
        request.user!!.addProperty("phone", phone)
        ok()
    }
    route("user/cancel") { request ->
        request.user!!.addProperty("cancelTime", System.currentTimeMillis())
        ok(null, "注销申请已提交")
    }
}

/**
 * The OSS SDK's PutObject, the one PUT this server gets: PUT //<key> with the file as its body and the
 * bucket in the Host header ("<bucket>.<endpoint>"), as the SDK sends it to an endpoint given by IP
 * address. The object is kept under "<bucket>/<key>"; OSS answers 200 with the object's ETag.
 */
fun BackendServer.putObject(exchange: HttpExchange) {
    // The raw target: "//users/..." would otherwise be read as a host name and a path.
    val key = exchange.requestURI.toString().substringBefore('?').trimStart('/').let { URLDecoder.decode(it, "UTF-8") }
    val bucket = exchange.requestHeaders.getFirst("Host")?.substringBefore('.', "").orEmpty()
    if (key.isEmpty() || bucket.isEmpty()) {
        exchange.sendResponseHeaders(400, -1)
        return
    }
    val body = exchange.requestBody.readBytes()
    synchronized(state) {
        val objects = state.data.getAsJsonObject("ossObjects") ?: JsonObject().also { state.data.add("ossObjects", it) }
        objects.addProperty("$bucket/$key", Base64.getEncoder().encodeToString(body))
    }
    Log.i("Backend", "oss put $bucket/$key (${body.size} bytes)")
    val etag = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02X".format(it) }
    exchange.responseHeaders.add("ETag", "\"$etag\"")
    exchange.responseHeaders.add("x-oss-request-id", etag)
    exchange.sendResponseHeaders(200, -1)
}
