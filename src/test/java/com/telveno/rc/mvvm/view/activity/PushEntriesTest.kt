package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.widget.TextView
import backend.awaitMain
import com.telveno.rc.R
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushEntriesTest {
    @Test
    fun xiaomiPushShowsItsSession() {
        val intent = Intent().putExtra("key_message", MiPushMessage(mapOf("sessionId" to "会话 42")))
        Robolectric.buildActivity(PushActivity::class.java, intent).setup()
        assertEquals("会话 42", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vendorChannelClickShowsTheBody() {
        val intent = Intent().putExtra("body", "您有一条新消息")
        val activity = Robolectric.buildActivity(MfrMessageActivity::class.java, intent).setup().get()
        val text = activity.findViewById<TextView>(R.id.mfr_notification_txt)!!
        awaitMain { text.text.toString() == "您有一条新消息" }
    }
}
