/*
 * Launcher activity that reads the MiPushMessage from its intent and shows that message's
 * "sessionId" extra in a toast. A single toast held in ToastHolder is reused.
 */
package com.telveno.rc.mvvm.view.activity

import com.melvitix.tools.utils.ToastHolder
import android.widget.Toast
import com.melvitix.tools.base.BaseLauncherActivity
import com.xiaomi.mipush.sdk.MiPushMessage

class PushActivity : BaseLauncherActivity() {

    override fun init() {

        val intent = getIntent()
        val bundle = intent?.getExtras()
        // The !! throws if the intent has no "key_message" parcel.
        val data = bundle?.getParcelable<MiPushMessage>("key_message")!!

        val extra = data.getExtra()
        // When the extra or the key is missing, toString yields "null", so only an empty value
        // stops at the next check.
        val textShow = extra?.get("sessionId").toString()

        if (textShow == "") return

        // The toast is reused, so repeated pushes replace its text instead of queuing new toasts.
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(this, textShow, Toast.LENGTH_SHORT)
        }

        ToastHolder.toast?.duration = Toast.LENGTH_SHORT
        ToastHolder.toast?.setText(textShow)
        ToastHolder.toast?.show()

    }
}
