/*
 * Activity that opens when a vendor-channel notification is clicked. The base class passes the
 * notification intent to onMessage. The extras and the "body" string are logged, and a non-empty
 * body is shown in the screen's text view.
 */
package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.telveno.rc.R
import com.umeng.message.UmengNotifyClickActivity

/**
 *
 * 厂商通道消息点击事件处理的Activity
 */
class MfrMessageActivity : UmengNotifyClickActivity() {
    val logTag = "MfrMessageActivity"

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(R.layout.push_mfr_message_activity)
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)

        val bundle = intent.getExtras()
        if (bundle != null) {
            Log.d(logTag, "bundle: $bundle")
        }
        val body = intent.getStringExtra("body")
        Log.d(logTag, "body: $body")

        // TextUtils.isEmpty is true for both null and "", so neither one touches the view.
        if (!TextUtils.isEmpty(body)) {
            // The view update is posted to the main thread, because views may only be changed
            // there.
            runOnUiThread {
                val textView = findViewById<TextView>(R.id.mfr_notification_txt)
                textView?.setText(body)
            }
        }
    }
}
