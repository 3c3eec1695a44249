/*
 * A one-screen control panel: it mirrors wifi, bluetooth, ringer mode, ring and music volume and
 * screen brightness into switches and seek bars, writes the user's changes back to the system, and
 * sends the other buttons to system settings screens. init fetches the system services and hides
 * the mute and brightness rows. onResume then reads the current state into the views and attaches
 * the listeners. The fields ringerMode and brightnessMode hold the last known mode and are shared
 * by onResume's lambdas, ToggleListener and applyRingerMode. Within each onResume, values are
 * written into the views before that pass attaches its listeners.
 */
package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar

import androidx.viewbinding.ViewBinding

import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityControlBinding
import com.melvitix.tools.base.BaseActivity

class ControlActivity : BaseActivity() {

    /**
     * These services are filled in init and stay null until then, so every use goes through a null
     * check or a safe call.
     */
    private var wifiManager: WifiManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var audioManager: AudioManager? = null
    private var notificationManager: NotificationManager? = null

    /**
     * Holds an AudioManager ringer constant (silent 0, vibrate 1, normal 2). It is -1 until
     * onResume reads it, and applyRingerMode does nothing while it is negative.
     */
    private var ringerMode = -1
    /**
     * Holds 0 for manual or 1 for automatic, matching Settings.System SCREEN_BRIGHTNESS_MODE. It
     * is -1 until onResume reads it.
     */
    private var brightnessMode = -1

    /**
     * The cast only holds because inflateBinding creates an ActivityControlBinding.
     */
    private fun binding(): ActivityControlBinding = getBinding() as ActivityControlBinding

    // Muting needs notification policy access on Android N and later.
    private fun applyRingerMode() {
        val audio = audioManager
        if (ringerMode < 0 || audio == null) return
        // When silent is requested and policy access is missing, the settings screen opens and the
        // mode stays as it was. If notificationManager is null, silent is not applied at all.
        if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
            notificationManager?.let { nm ->
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N &&
                    !nm.isNotificationPolicyAccessGranted
                ) {
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                } else {
                    audio.ringerMode = ringerMode
                }
            }
        } else {
            audio.ringerMode = ringerMode
        }
        // The switches use the mode the system reports after the write. The seek bars use the
        // requested value in ringerMode, so the two can differ when muting was refused.
        binding().sRing.isChecked = audio.ringerMode == AudioManager.RINGER_MODE_NORMAL
        binding().sVibration.isChecked = audio.ringerMode == AudioManager.RINGER_MODE_VIBRATE
        binding().sMute.isChecked = audio.ringerMode == AudioManager.RINGER_MODE_SILENT
        binding().sbVolumeRing.isEnabled = ringerMode == AudioManager.RINGER_MODE_NORMAL
        binding().sbVolumeMusic.isEnabled = ringerMode == AudioManager.RINGER_MODE_NORMAL
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityControlBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding().statusIcon.setOnClickListener(this)
        binding().bluetoothButton.setOnClickListener(this)
        binding().gpsButton.setOnClickListener(this)
        binding().mobileButton.setOnClickListener(this)
        binding().timeButton.setOnClickListener(this)
        binding().wifiButton.setOnClickListener(this)
    }

    override fun init() {
        setImmersive(true)
        // getIdentifier returns 0 when the framework has no such dimen, which sends the code to
        // the else branch.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeight > 0) {
            binding().cl.setPadding(
                0,
                resources.getDimensionPixelSize(statusBarHeight),
                0,
                0,
            )
        } else {
            // Falls back to a top padding of -1 when the status bar height resource is missing.
            binding().cl.setPadding(0, -1, 0, 0)
        }

        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // This can return null on devices without bluetooth. onResume then skips the bluetooth
        // switch, and ToggleListener returns early.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The mute and auto-brightness rows are hidden, but onResume still sets their state and
        // listeners.
        binding().tvMute.visibility = View.GONE
        binding().sMute.visibility = View.GONE
        binding().tvBrightnessAuto.visibility = View.GONE
        binding().sBrightnessAuto.visibility = View.GONE
        binding().tvBrightness.visibility = View.GONE
        binding().sbBrightness.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.status_icon -> finish()
            R.id.time_button -> startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            R.id.mobile_button -> startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
            R.id.wifi_button -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            R.id.bluetooth_button -> startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            R.id.gps_button -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    // Handles the wifi (0), bluetooth (1), mute (2) and auto brightness (3) toggles.
    private class ToggleListener(private val kind: Int, private val target: Any?) :
        CompoundButton.OnCheckedChangeListener {
        /**
         * kind picks how target is cast. Kinds 0 and 1 use a safe cast and return when the service
         * is null, while 2 and 3 cast hard, so their target must be this activity.
         */
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            when (kind) {
                0 -> {
                    val wifi = target as? WifiManager ?: return
                    // The system is written only when its state differs from the switch, so
                    // re-setting the switch to the current state does nothing.
                    if (wifi.isWifiEnabled != isChecked) {
                        wifi.isWifiEnabled = isChecked
                    }
                }
                1 -> {
                    val bluetooth = target as? BluetoothAdapter ?: return
                    if (bluetooth.isEnabled != isChecked) {
                        if (isChecked) bluetooth.enable() else bluetooth.disable()
                    }
                }
                // Unchecking mute while silent re-checks the switch, so silent is left only by
                // picking ring or vibrate, like a radio group.
                2 -> {
                    val activity = target as ControlActivity
                    if (isChecked) {
                        // For example, ringerMode 2 (normal) becomes 0 (silent) and is then pushed
                        // through applyRingerMode.
                        if (activity.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                            activity.ringerMode = AudioManager.RINGER_MODE_SILENT
                            activity.applyRingerMode()
                        }
                    } else if (activity.ringerMode == AudioManager.RINGER_MODE_SILENT) {
                        activity.binding().sMute.isChecked = true
                    }
                }
                3 -> {
                    val activity = target as ControlActivity
                    if (isChecked) {
                        // The setting is written only when the mode changes and WRITE_SETTINGS
                        // passes checkPermissions. The manual slider is disabled either way.
                        if (activity.brightnessMode != 1 &&
                            activity.checkPermissions(arrayOf(Manifest.permission.WRITE_SETTINGS))
                        ) {
                            Settings.System.putInt(
                                activity.contentResolver,
                                Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                            )
                            activity.brightnessMode = 1
                        }
                        activity.binding().sbBrightness.isEnabled = false
                    } else {
                        // Same as above for manual mode. The brightness slider is enabled again
                        // even when the write was skipped.
                        if (activity.brightnessMode != 0 &&
                            activity.checkPermissions(arrayOf(Manifest.permission.WRITE_SETTINGS))
                        ) {
                            Settings.System.putInt(
                                activity.contentResolver,
                                Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                            )
                            activity.brightnessMode = 0
                        }
                        activity.binding().sbBrightness.isEnabled = true
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        wifiManager?.let { wifi ->
            binding().sWifi.isChecked = wifi.isWifiEnabled
        }
        bluetoothAdapter?.let { bluetooth ->
            binding().sBluetooth.isChecked = bluetooth.isEnabled
        }

        // All ringer and volume handling sits inside this let, so without an AudioManager the ring
        // and vibration switches get no listeners.
        audioManager?.let { audio ->
            ringerMode = audio.ringerMode
            binding().sRing.isChecked = ringerMode == AudioManager.RINGER_MODE_NORMAL
            binding().sVibration.isChecked = ringerMode == AudioManager.RINGER_MODE_VIBRATE
            binding().sMute.isChecked = ringerMode == AudioManager.RINGER_MODE_SILENT
            binding().sbVolumeRing.isEnabled = ringerMode == AudioManager.RINGER_MODE_NORMAL
            binding().sbVolumeMusic.isEnabled = ringerMode == AudioManager.RINGER_MODE_NORMAL

            // The seek bars take the stream's own maximum as their range, so progress maps
            // one-to-one to volume steps.
            val ringTone = audio.getStreamMaxVolume(AudioManager.STREAM_RING)
            val ringVolume = audio.getStreamVolume(AudioManager.STREAM_RING)
            binding().sbVolumeRing.max = ringTone
            binding().sbVolumeRing.progress = ringVolume

            val musicTone = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val musicVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
            binding().sbVolumeMusic.max = musicTone
            binding().sbVolumeMusic.progress = musicVolume

            // New listener objects replace the old ones on every resume.
            binding().sWifi.setOnCheckedChangeListener(ToggleListener(0, wifiManager))
            binding().sBluetooth.setOnCheckedChangeListener(ToggleListener(1, bluetoothAdapter))

            // Acts as one button of a radio group: checking switches the mode, and unchecking the
            // active mode re-checks it.
            binding().sRing.setOnCheckedChangeListener { _, b ->
                if (b) {
                    if (ringerMode != AudioManager.RINGER_MODE_NORMAL) {
                        ringerMode = AudioManager.RINGER_MODE_NORMAL
                        applyRingerMode()
                        // The volume is read back because vibrate mode zeroed the bar.
                        binding().sbVolumeRing.progress = audio.getStreamVolume(AudioManager.STREAM_RING)
                    }
                } else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    binding().sRing.isChecked = true
                }
            }

            binding().sVibration.setOnCheckedChangeListener { _, b ->
                if (b) {
                    if (ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
                        ringerMode = AudioManager.RINGER_MODE_VIBRATE
                        applyRingerMode()
                        // Only the displayed value is set to 0. The ring listener writes volume
                        // only in normal mode, so the stream volume stays unchanged.
                        binding().sbVolumeRing.progress = 0
                    }
                } else if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                    binding().sVibration.isChecked = true
                }
            }
        }

        binding().sMute.setOnCheckedChangeListener(ToggleListener(2, this))

        binding().sbVolumeRing.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                // Volume is written only in normal mode, and the null check guards the !!.
                // FLAG_PLAY_SOUND plays a feedback tone for each change.
                if (ringerMode == AudioManager.RINGER_MODE_NORMAL && audioManager != null) {
                    audioManager!!.setStreamVolume(AudioManager.STREAM_RING, i, AudioManager.FLAG_PLAY_SOUND)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding().sbVolumeMusic.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                if (ringerMode == AudioManager.RINGER_MODE_NORMAL && audioManager != null) {
                    audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_PLAY_SOUND)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // This getInt overload has no default and throws Settings.SettingNotFoundException if the
        // setting is absent.
        brightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
        binding().sBrightnessAuto.isChecked = brightnessMode == 1
        binding().sBrightnessAuto.setOnCheckedChangeListener(ToggleListener(3, this))

        binding().sbBrightness.isEnabled = brightnessMode == 0
        // SCREEN_BRIGHTNESS ranges from 0 to 255, so the bar maps directly onto it.
        binding().sbBrightness.max = 255
        // Falls back to 0 when the brightness setting is absent.
        binding().sbBrightness.progress = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)
        binding().sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                // Every progress step writes the system setting right away. The first resume sets
                // progress before this listener exists, so that initial value is not written back.
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
}
