package com.telveno.rc.app

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy

/** An IWXAPI for tests: WeChat counts as installed and recent, and each request sent is kept in sent. */
class WxApiRecorder {
    val sent = mutableListOf<BaseReq>()

    val api: IWXAPI = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
        when (method.name) {
            "sendReq" -> sent.add(args[0] as BaseReq)
            "isWXAppInstalled" -> true
            "getWXAppSupportAPI" -> Int.MAX_VALUE
            else -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                else -> null
            }
        }
    } as IWXAPI

    /** Installs this recorder as the app's App.wxApi. */
    fun install(): WxApiRecorder = apply { App.wxApi = api }
}
