package com.telveno.rc.mvvm.view.activity

import android.bluetooth.BluetoothAdapter
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.provider.Settings
import com.telveno.rc.databinding.ActivityControlBinding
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
class ControlActivityTest {
    @Test
    fun theSwitchesAndSlidersChangeTheSystemState() {
        val app = RuntimeEnvironment.getApplication()
        val wifi = app.getSystemService(WifiManager::class.java)!!
        val audio = app.getSystemService(AudioManager::class.java)!!
        wifi.isWifiEnabled = true
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        val activity = Robolectric.buildActivity(ControlActivity::class.java).setup().get()
        val binding = activity.binding as ActivityControlBinding

        assertTrue(binding.sWifi.isChecked)
        binding.sWifi.performClick()
        assertFalse(wifi.isWifiEnabled)
        binding.sBluetooth.performClick()
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled)

        binding.sVibration.performClick()
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
        assertFalse(binding.sRing.isChecked)
        assertFalse(binding.sbVolumeRing.isEnabled)
        binding.sRing.performClick()
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)

        binding.sbVolumeRing.progress = 3
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING))
        binding.sbVolumeMusic.progress = 5
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        binding.wifiButton.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        binding.statusIcon.performClick()
        assertTrue(activity.isFinishing)
    }
}
