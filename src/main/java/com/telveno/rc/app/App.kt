package com.telveno.rc.app

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.melvitix.tools.utils.ActivityNavigator
import com.telveno.rc.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The application: keeps the open activities for ActivityNavigator, the device id sent with
 * requests, and the WeChat API registered under the app id of R.string.wx_app_id.
 */
class App : Application() {
    class Header(var deviceId: String? = null)

    companion object {
        @JvmField
        var wxApi: IWXAPI? = null

        @JvmField
        val header = Header()
    }

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityNavigator)
        header.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val appId = getString(R.string.wx_app_id)
        wxApi = WXAPIFactory.createWXAPI(this, appId, true).apply { registerApp(appId) }
    }
}
