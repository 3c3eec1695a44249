// Stand-in for the Umeng push SDK's vendor-channel click screen (the SDK is not served by any
// registry): like the SDK, it reads the notification off the main thread and hands it to onMessage.
package com.umeng.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class UmengNotifyClickActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        Thread { onMessage(intent) }.start()
    }

    open fun onMessage(intent: Intent) {}
}
