package com.telveno.rc.app.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.telveno.rc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackgroundServiceTest {
    @Test
    fun runsInTheForegroundWithItsNotification() {
        val controller = Robolectric.buildService(BackgroundService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(10086, shadowOf(service).lastForegroundNotificationId)
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.app_name), shadowOf(notification).contentTitle)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("10086", manager.notificationChannels.single().id)

        // Once the service is gone, its counter shows no more toasts.
        controller.destroy()
        Thread.sleep(5200)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())
    }
}
