// Part of the backend stand-in (BackendServer.kt): the home grid's tools. Health codes per city (the
// request and the answer's data encrypted with the caller's device id, as the app does), the mini
// program lists per type, and feedback, which is stored.
package backend

import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import tools.crypto.CryptoUtil

fun BackendServer.toolRoutes() {
    route("healthCode/get", needsLogin = false) { request ->
        val key = request.deviceId.toString()
        val json = request.string("body")?.let { CryptoUtil.decrypt(key, it) } ?: return@route fail(1005, "请求无法解密")
        val city = JsonParser.parseString(json).asJsonObject.get("code")?.takeUnless { it.isJsonNull }?.asString
            ?: return@route fail(1006, "请选择城市")
        // The city's own health codes, else its province's (the province code ends in 0000).
        val healthCode = state.objects("healthCodes").firstOrNull { it.get("code").asString == city }
            ?: state.objects("healthCodes").firstOrNull { it.get("code").asString == city.take(2) + "0000" }
            ?: return@route fail(1007, "该城市暂无健康码")
        ok(CryptoUtil.encrypt(key, gson.toJson(healthCode)))
    }
    route("miniProgram/list", needsLogin = false) { request ->
        val type = request.int("type")
        ok(state.objects("miniPrograms").filter { it.get("type").asInt == type })
    }
    route("feedback/submit") { request ->
        val message = request.string("message")
        val phone = request.string("phone")
        if (message.isNullOrBlank()) return@route fail(1008, "请输入反馈内容")
        if (message.length > 200) return@route fail(1009, "反馈内容不能超过200字")
        if (phone == null || !Regex("1\\d{10}").matches(phone)) return@route fail(1002, "请输入正确的手机号")
        state.array("feedbacks").add(JsonObject().apply {
            add("userId", request.user!!.get("id"))
            addProperty("message", message)
            addProperty("phone", phone)
            addProperty("time", System.currentTimeMillis())
        })
        ok(null, "提交成功")
    }
}
