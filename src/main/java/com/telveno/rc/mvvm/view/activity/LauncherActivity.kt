package com.telveno.rc.mvvm.view.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseLauncherActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.app.service.BackgroundService
import com.telveno.rc.mvvm.model.UserModel
import com.telveno.rc.mvvm.model.bean.ConfigBean
import lib.remote.client.base.http.RequestUtils

/**
 * The app's start: the user saved in the preferences "userBean" is restored, the keep-alive service
 * started and the backend's config loaded; then the home screen opens.
 */
class LauncherActivity : BaseLauncherActivity() {
    override fun init() {
        val saved = getSharedPreferences("userBean", Context.MODE_PRIVATE).getString("userBean", null)
        JsonUtils.fromJson(saved, UserBean::class.java)?.let { AppState.saveUser(this, it) }
        ContextCompat.startForegroundService(this, Intent(this, BackgroundService::class.java))
        RequestUtils.request(this, UserModel().config(), object : RequestUtils.Callback<Bean<ConfigBean>> {
            override fun onSuccess(t: Bean<ConfigBean>) {
                if (t.code == 0) AppState.config = t.data
                openHome()
            }

            override fun onError(e: Throwable) = openHome()
        }, object : TypeToken<ConfigBean>() {})
    }

    private fun openHome() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
