package com.telveno.rc.app.login

import android.app.Activity
import android.content.Intent
import com.telveno.rc.app.data.AppState
import com.telveno.rc.mvvm.view.activity.LoginSmsActivity

/**
 * Sends a user who is not logged in to the login screens; once logged in they come back to the
 * screen that asked.
 */
object LoginChecker {
    @JvmStatic
    fun check(activity: Activity) {
        if (AppState.token == null) activity.startActivity(Intent(activity, LoginSmsActivity::class.java))
    }
}
