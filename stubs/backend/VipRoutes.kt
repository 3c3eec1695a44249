// Part of the backend stand-in (BackendServer.kt): the VIP plans, the payment methods and the orders
// of purchases. No payment service is here: an order stays unpaid, and so its user stays non-VIP.
// Only a test may mark an order paid, by calling State.payOrder itself; no path leads there.
package backend

import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

fun BackendServer.vipRoutes() {
    route("vip/payList", needsLogin = false) { ok(state.array("vipPlans")) }
    route("vip/paymentList", needsLogin = false) { ok(state.array("paymentMethods")) }
    route("vip/payInfo") { request ->
        val plan = state.objects("vipPlans").firstOrNull { it.get("id").asString == request.string("id") }
            ?: return@route fail(1004, "套餐不存在")
        val payType = request.int("payType")
        if (state.objects("paymentMethods").none { it.get("payType").asInt == payType }) return@route fail(1005, "不支持的支付方式")
        val order = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString().replace("-", ""))
            addProperty("userId", request.user!!.get("id").asString)
            addProperty("planId", plan.get("id").asString)
            addProperty("payType", payType)
            addProperty("amount", plan.get("price").asString)
            addProperty("status", 0)
            addProperty("createTime", System.currentTimeMillis())
        }
        state.array("orders").add(order)
        ok(JsonObject().apply {
            addProperty("payType", payType)
            if (payType == 1) addProperty("aliAppData", aliOrderString(order, plan)) else add("wxAppData", wxPayData(order))
        })
    }
}

/** The order as Alipay's order string (unsigned: no merchant key is here). */
private fun aliOrderString(order: JsonObject, plan: JsonObject): String {
    val bizContent = JsonObject().apply {
        addProperty("out_trade_no", order.get("id").asString)
        addProperty("total_amount", order.get("amount").asString)
        addProperty("subject", plan.get("title").asString)
        addProperty("product_code", "QUICK_MSECURITY_PAY")
    }
    return listOf("app_id" to "stand-in", "method" to "alipay.trade.app.pay", "charset" to "utf-8", "biz_content" to bizContent.toString())
        .joinToString("&") { (name, value) -> "$name=${URLEncoder.encode(value, "UTF-8")}" }
}

/** The order as the fields of WeChat's PayReq (unsigned: no merchant key is here). */
private fun wxPayData(order: JsonObject) = JsonObject().apply {
    addProperty("appid", "stand-in")
    addProperty("partnerid", "stand-in")
    addProperty("prepayid", order.get("id").asString)
    addProperty("package", "Sign=WXPay")
    addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""))
    addProperty("timestamp", (order.get("createTime").asLong / 1000).toString())
    addProperty("sign", "")
}

/**
 * For tests only, as the payment service's notice: the order is paid, and its user gets the plan's
 * vipType and vipEndTime moved on by the plan's days.
 */
fun State.payOrder(orderId: String) {
    val order = objects("orders").first { it.get("id").asString == orderId }
    val plan = objects("vipPlans").first { it.get("id").asString == order.get("planId").asString }
    val user = user(order.get("userId").asString)!!
    val now = System.currentTimeMillis()
    order.addProperty("status", 1)
    user.addProperty("vipType", plan.get("vipType").asInt)
    user.addProperty("vipStartTime", now)
    user.addProperty("vipEndTime", maxOf(now, user.get("vipEndTime")?.asLong ?: 0L) + plan.get("days").asLong * 24 * 60 * 60 * 1000)
}
