package com.telveno.rc.mvvm.view.activity

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import backend.awaitMain
import com.telveno.rc.databinding.ActivityControl2Binding
import com.telveno.rc.mvvm.view.widget.AgileSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Control2ActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifi = app.getSystemService(WifiManager::class.java)!!
    private val audio = app.getSystemService(AudioManager::class.java)!!

    private fun start() = Robolectric.buildActivity(Control2Activity::class.java).setup().get()

    /** A touch that lands at a fraction of the slider's track and lifts there. */
    private fun AgileSeekBar.dragTo(fraction: Float) {
        val x = getIndicatorMargin() + (width - 2 * getIndicatorMargin()) * fraction
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, height / 2f, 0))
    }

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCardsSwitchWifiAndBluetoothAndFollowTheSystemsBroadcasts() {
        wifi.isWifiEnabled = true
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        val activity = start()
        val binding = activity.getBinding() as ActivityControl2Binding
        assertEquals("已开启", binding.tvWifiStatus.text.toString())
        assertEquals("已关闭", binding.tvBluetoothStatus.text.toString())

        binding.clWifi.performClick()
        awaitMain { !wifi.isWifiEnabled }
        broadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        assertEquals("已关闭", binding.tvWifiStatus.text.toString())
        assertEquals("开启Wi-Fi", binding.tvWifiSwitch.text.toString())

        binding.clBluetooth.performClick()
        awaitMain { bluetooth.isEnabled }
        broadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        assertEquals("已开启", binding.tvBluetoothStatus.text.toString())
        assertEquals("关闭蓝牙", binding.tvBluetoothSwitch.text.toString())

        binding.clBluetoothSettings.performClick()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theTabsSetTheRingerModeAndTheSlidersTheVolumes() {
        shadowOf(app.getSystemService(NotificationManager::class.java)!!).setNotificationPolicyAccessGranted(true)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        val binding = start().getBinding() as ActivityControl2Binding

        binding.atl.getChildAt(1).performClick()
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        binding.atl.getChildAt(2).performClick()
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.ringerMode)
        binding.atl.getChildAt(0).performClick()
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)

        val ringMax = audio.getStreamMaxVolume(AudioManager.STREAM_RING)
        binding.asbVolumeRing.dragTo(0.5f)
        assertEquals((ringMax * 0.5f).toInt(), audio.getStreamVolume(AudioManager.STREAM_RING))
        binding.asbBrightness.dragTo(1f)
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        binding.asbVolumeRing.dragTo(0f)
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertFalse(binding.asbVolumeRing.isEnabled)
    }

    @Test
    fun silentModeWithoutDoNotDisturbAccessAsksForIt() {
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        val activity = start()
        (activity.getBinding() as ActivityControl2Binding).atl.getChildAt(2).performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
    }
}
