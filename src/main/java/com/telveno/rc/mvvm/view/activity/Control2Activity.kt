/*
 * Shows a quick-settings screen with Wi-Fi and Bluetooth cards, a three-tab ringer-mode selector,
 * two sliders bound to the ring and music stream volumes, and shortcuts into system settings
 * pages. init fetches the system services, sets the slider maxima and registers a receiver whose
 * Wi-Fi and Bluetooth state changes feed updateWifiUi and updateBluetoothUi. onResume re-reads the
 * live system state through those same update methods. updateWifiUi, updateBluetoothUi, setMode
 * and updateRingVolume each keep the last value shown in a nullable or sentinel field and return
 * early when nothing changed, so the first call always draws. Tapping a radio card runs
 * ConnectivityToggle on a new thread, while tab and slider callbacks write ringer mode and stream
 * volume back to AudioManager.
 */
package com.telveno.rc.mvvm.view.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityControl2Binding
import com.telveno.rc.databinding.ViewControlModeBinding
import com.telveno.rc.mvvm.view.widget.AgileSeekBar
import com.telveno.rc.mvvm.view.widget.AgileTabLayout
import com.melvitix.tools.base.BaseActivity

import com.telveno.rc.mvvm.view.listener.MediaChangeListener
import com.telveno.rc.mvvm.view.listener.MediaDrawListener
import com.melvitix.tools.analytics.Analytics
import kotlin.concurrent.thread

/**
 * Relies on lifecycle order: init creates the services and the receiver before onResume reads
 * them, and onDestroy unregisters the receiver that init registered.
 */
class Control2Activity: BaseActivity() {

    /**
     * The getter is renamed on the JVM so it does not clash with the inherited getBinding(). The
     * cast holds because inflateBinding returns an ActivityControl2Binding.
     */
    private val binding: ActivityControl2Binding
        @JvmName("getControl2Binding") get() = getBinding() as ActivityControl2Binding

    /**
     * These stay null until init runs, and every use goes through ?., so a missing service just
     * skips that step.
     */
    private var wifiManager: WifiManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var audioManager: AudioManager? = null
    private var notificationManager: NotificationManager? = null

    /**
     * Holds the last state drawn by updateWifiUi and updateBluetoothUi; null means nothing is
     * drawn yet, so the first update always applies. ConnectivityToggle reads these flags to
     * choose the toggle direction.
     */
    private var wifiEnabled: Boolean? = null
    private var bluetoothEnabled: Boolean? = null
    /**
     * Tab index of the ringer mode on screen, 0 to 2. The value -1 forces the first setMode call
     * to build the tabs.
     */
    private var selectedMode = -1
    /**
     * Last slider values pushed; null lets the first value pass the equality check.
     */
    private var ringVolume: Float? = null
    private var musicVolume: Float? = null

    private lateinit var stateReceiver: BroadcastReceiver

    /**
     * These per-tab tables are indexed by tab position 0, 1, 2 and must line up with ringerModes:
     * normal, vibrate, silent.
     */
    private val primaryIcons = arrayListOf(
        2131558680,
        2131558684,
        2131558682
    )
    private val secondaryIcons = arrayListOf(
        2131558681,
        2131558685,
        2131558683
    )
    private val modeBackgrounds = arrayListOf(
        2131165353,
        2131165355,
        2131165354
    )
    /**
     * Tab titles, in the same tab order.
     */
    private val modeTitles = arrayListOf("响铃", "静音", "勿扰")
    /**
     * Tab bar background colour, looked up by the tab being drawn.
     */
    private val barColors = arrayListOf(
        2131034217,
        2131034194,
        2131034176
    )
    /**
     * Indicator gradient and shadow colours per tab. Entry 0 also colours the ring slider while it
     * is enabled.
     */
    private val gradientStartColors = arrayListOf(
        2131034212,
        2131034221,
        2131034167
    )
    private val gradientEndColors = arrayListOf(
        2131034205,
        2131034214,
        2131034149
    )
    /**
     * Maps a tab position to the ringer mode it applies; the when in onResume maps the other way.
     */
    private val ringerModes = arrayListOf(
        AudioManager.RINGER_MODE_NORMAL,
        AudioManager.RINGER_MODE_VIBRATE,
        AudioManager.RINGER_MODE_SILENT
    )
    /**
     * Four icon levels: index 0 is for zero, and getIconRes picks 1 to 3 from thirds of the slider
     * maximum.
     */
    private val volumeIcons = arrayListOf(
        2131558692,
        2131558693,
        2131558694,
        2131558695
    )
    private val brightnessIcons = arrayListOf(
        2131558688,
        2131558689,
        2131558690,
        2131558691
    )

    /**
     * The binding property later casts this back to ActivityControl2Binding.
     */
    override fun inflateBinding(): ViewBinding {
        return ActivityControl2Binding.inflate(layoutInflater)
    }

    /**
     * All clicks go to onClick, which tells the radio cards and the settings shortcuts apart by
     * view id.
     */
    override fun initListeners() {
        binding.tb.separatorView.setOnClickListener(this)
        binding.clWifi.setOnClickListener(this)
        binding.clBluetooth.setOnClickListener(this)
        binding.clDisplay.setOnClickListener(this)
        binding.clDate.setOnClickListener(this)
        binding.clDataRoaming.setOnClickListener(this)
        binding.clWifiSettings.setOnClickListener(this)
        binding.clBluetoothSettings.setOnClickListener(this)
        binding.clLocation.setOnClickListener(this)
    }

    @SuppressLint("WrongConstant", "SetTextI18n")
    override fun init() {
        setImmersive(true)

        // Pads the root down by the platform status-bar height. When that dimen isn't found,
        // getIdentifier gives 0 and -1 is used.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else -1
        binding.fl.setPadding(0, statusBarHeight, 0, 0)

        binding.tb.titleText.text = "快捷开关"

        // getDefaultAdapter returns null on devices without Bluetooth, which turns the Bluetooth
        // steps into no-ops.
        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Each slider's range equals its stream maximum, so slider progress is counted in volume
        // steps. asbBrightness is driven by STREAM_MUSIC.
        audioManager?.getStreamMaxVolume(AudioManager.STREAM_RING)?.toFloat()?.let { vMax ->
            binding.asbVolumeRing.setMax(vMax)
        }
        audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)?.toFloat()?.let { mMax ->
            binding.asbBrightness.setMax(mMax)
        }

        // Keeps the cards in sync with radio changes made anywhere, including those made by
        // ConnectivityToggle.
        stateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {

                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        // Only the final enabled and disabled states redraw. Enabling, disabling
                        // and unknown are ignored, so the card keeps its previous look during a
                        // transition.
                        when (intent?.getIntExtra(
                            WifiManager.EXTRA_WIFI_STATE,
                            WifiManager.WIFI_STATE_UNKNOWN
                        )) {
                            WifiManager.WIFI_STATE_ENABLED -> updateWifiUi(true)
                            WifiManager.WIFI_STATE_DISABLED -> updateWifiUi(false)
                        }
                    }

                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // A missing extra defaults to 0, which matches neither branch; the
                        // turning-on and turning-off states are ignored the same way.
                        when (intent?.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            0
                        )) {
                            BluetoothAdapter.STATE_ON -> updateBluetoothUi(true)
                            BluetoothAdapter.STATE_OFF -> updateBluetoothUi(false)
                        }
                    }

                    else -> {}
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(stateReceiver, filter)
    }

    override fun onResume() {
        super.onResume()

        // Re-reads the live state on every resume, since changes made while paused may have been
        // missed. The == true check maps a null service to off.
        updateWifiUi(wifiManager?.isWifiEnabled == true)
        updateBluetoothUi(bluetoothAdapter?.isEnabled == true)

        // Ringer modes map to tab positions in ringerModes order, and any other mode falls back to
        // tab 0.
        setMode(
            when (audioManager?.ringerMode) {
                AudioManager.RINGER_MODE_NORMAL -> 0
                AudioManager.RINGER_MODE_VIBRATE -> 1
                AudioManager.RINGER_MODE_SILENT -> 2
                else -> 0
            }
        )

        audioManager?.getStreamVolume(AudioManager.STREAM_RING)?.toFloat()?.let { v ->
            updateRingVolume(v)
        }

        // The music volume drives asbBrightness. Listeners and icon refresh only when the value
        // differs from the last one seen, so returning with an unchanged volume does nothing.
        audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toFloat()?.let { m ->
            if (musicVolume != m) {
                musicVolume = m

                // The draw listener is installed only once, but the change listener is replaced on
                // each change.
                if (binding.asbBrightness.onDrawListener == null)
                    binding.asbBrightness.setOnDrawListener(MediaDrawListener(this))
                binding.asbBrightness.setOnChangeListener(MediaChangeListener(this))
                binding.asbBrightness.setProgress(m)

                updateBrightnessIcon(m)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Analytics.track("ControlSwitch_view")
    }

    /**
     * Radio toggles run off the main thread. Inside the thread lambda, this is the activity,
     * passed in so the toggle can read the cached flags.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clWifi -> wifiManager?.let {
                thread(start = true) {
                    Control2Activity.ConnectivityToggle(
                        0,
                        this,
                        it
                    ).run()
                }
            }

            R.id.clBluetooth -> bluetoothAdapter?.let {
                thread(start = true) {
                    Control2Activity.ConnectivityToggle(
                        1,
                        this,
                        it
                    ).run()
                }
            }

            // These shortcuts only launch system screens; no result is awaited.
            R.id.clDisplay -> startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))
            R.id.clDate -> startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            R.id.clDataRoaming -> startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
            R.id.clWifiSettings -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            R.id.clBluetoothSettings -> startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            R.id.clLocation -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

            // The toolbar separator view closes the screen.
            R.id.separatorView -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(stateReceiver)
    }

    /**
     * Redraws the Bluetooth card only on a real change, switching the background, icon, status
     * text and switch label together.
     */
    private fun updateBluetoothUi(enabled: Boolean) {
        if (bluetoothEnabled == enabled) return
        bluetoothEnabled = enabled

        if (bluetoothEnabled == true) {
            binding.clBluetooth.setBackgroundResource(2131165297)

            binding.ivBluetooth.setImageResource(2131558677)

            binding.tvBluetoothStatus.text = "已开启"
            binding.tvBluetoothStatus.setTextColor(ContextCompat.getColor(this, R.color.color_text_dark))

            binding.tvBluetoothSwitch.setBackgroundResource(2131165295)
            binding.tvBluetoothSwitch.text = "关闭蓝牙"
            binding.tvBluetoothSwitch.setTextColor(ContextCompat.getColor(this, R.color.color_text_dark))

            // Converts 17dp to pixels for the raised look; for example, density 2.0 gives 34px.
            // The disabled state drops elevation to 0.
            binding.clBluetooth.elevation = 17 * resources.displayMetrics.density
        } else {
            binding.clBluetooth.setBackgroundResource(2131165299)

            binding.ivBluetooth.setImageResource(2131558676)

            binding.tvBluetoothStatus.text = "已关闭"
            binding.tvBluetoothStatus.setTextColor(ContextCompat.getColor(this, 2131034144))

            binding.tvBluetoothSwitch.setBackgroundResource(2131165298)
            binding.tvBluetoothSwitch.text = "开启蓝牙"
            binding.tvBluetoothSwitch.setTextColor(ContextCompat.getColor(this, 2131034144))

            binding.clBluetooth.elevation = 0f
        }
    }

    /** Flips Wi-Fi (mode 0) or Bluetooth (mode 1) to the opposite of the shown state. */
    class ConnectivityToggle(
        private val mode: Int,
        private val activity: Control2Activity,
        private val service: Any
    ) : Runnable {
        /**
         * The direction comes from the activity's cached flag rather than a fresh query, so it
         * flips whatever the card shows; a null flag counts as off and turns the radio on. Any
         * mode other than 0 or 1 does nothing.
         */
        override fun run() {
            when (mode) {
                0 -> (service as WifiManager).setWifiEnabled((activity.wifiEnabled != true))
                1 -> {
                    if (activity.bluetoothEnabled != true) {
                        (service as BluetoothAdapter).enable()
                    } else {
                        (service as BluetoothAdapter).disable()
                    }
                }
            }
        }
    }

    /**
     * Uses the same change check and two-state styling as updateBluetoothUi, applied to the Wi-Fi
     * card.
     */
    private fun updateWifiUi(enabled: Boolean) {
        if (wifiEnabled == enabled) return
        wifiEnabled = enabled

        if (wifiEnabled == true) {
            binding.clWifi.setBackgroundResource(2131165296)

            binding.ivWifi.setImageResource(2131558698)

            binding.tvWifiStatus.text = "已开启"
            binding.tvWifiStatus.setTextColor(ContextCompat.getColor(this, R.color.color_text_dark))

            binding.tvWifiSwitch.setBackgroundResource(2131165294)
            binding.tvWifiSwitch.text = StringBuilder("关闭Wi-Fi")
            binding.tvWifiSwitch.setTextColor(ContextCompat.getColor(this, R.color.color_text_dark))

            binding.clWifi.elevation = 17 * resources.displayMetrics.density
        } else {
            binding.clWifi.setBackgroundResource(2131165299)

            binding.ivWifi.setImageResource(2131558697)

            binding.tvWifiStatus.text = "已关闭"
            binding.tvWifiStatus.setTextColor(ContextCompat.getColor(this, 2131034144))

            binding.tvWifiSwitch.setBackgroundResource(2131165298)
            binding.tvWifiSwitch.text = StringBuilder("开启Wi-Fi")
            binding.tvWifiSwitch.setTextColor(ContextCompat.getColor(this, 2131034144))

            binding.clWifi.elevation = 0f
        }
    }

    /**
     * On the first call, when the tab layout has no children, builds the tab views and their
     * listeners; later calls only move the position. Afterwards it enables the ring slider for tab
     * 0 only and shows 0 on it for the other tabs.
     */
    private fun setMode(mode: Int) {
        if (selectedMode == mode) return
        selectedMode = mode

        val tabContainer = binding.atl.childCount
        if (tabContainer == 0) {

            val tabContents = arrayListOf(
                ViewControlModeBinding.inflate(layoutInflater),
                ViewControlModeBinding.inflate(layoutInflater),
                ViewControlModeBinding.inflate(layoutInflater)
            )
            // In the initial state, the selected tab shows iv1 and tvStatus with iv0 hidden, and
            // every other tab shows only iv0. Every iv0 gets the selected tab's background.
            for ((index, tab) in tabContents.withIndex()) {
                tab.iv0.setImageResource(primaryIcons[index])
                tab.iv1.setImageResource(secondaryIcons[index])
                tab.iv0.setBackgroundResource(modeBackgrounds[selectedMode])
                tab.iv1.setBackgroundResource(2131165367)
                tab.tvTitle.text = modeTitles[index]
                tab.iv0.alpha = if (selectedMode == index) 0f else 1f
                tab.iv1.alpha = if (selectedMode == index) 1f else 0f
                tab.tvStatus.alpha = if (selectedMode == index) 1f else 0f
            }

            val contentArray = arrayOf<View>(
                tabContents[0].root, tabContents[1].root, tabContents[2].root
            )
            val contents = arrayListOf(*contentArray)

            // Indicator and bar colours are looked up by the tab being drawn, so each mode gets
            // its own gradient. The gradient spans the indicator's horizontal extent and the full
            // bar height.
            binding.atl.setOnDrawListener(object : AgileTabLayout.OnDrawListener {
                override fun onDrawIndicator(data: AgileTabLayout.Tab?, paint: Paint) {
                    data?.position?.let { m ->
                        paint.shader = LinearGradient(
                            binding.atl.getIndicatorX(),
                            0f,
                            binding.atl.getIndicatorX() + binding.atl.getIndicatorWidth(),
                            binding.atl.height.toFloat(),
                            ContextCompat.getColor(this@Control2Activity, gradientStartColors[m]),
                            ContextCompat.getColor(this@Control2Activity, gradientEndColors[m]),
                            Shader.TileMode.CLAMP
                        )
                        paint.setShadowLayer(
                            binding.atl.getIndicatorMargin(),
                            4f,
                            4f,
                            ContextCompat.getColor(this@Control2Activity, gradientEndColors[m])
                        )
                    }
                }

                override fun onDrawBackground(data: AgileTabLayout.Tab?, paint: Paint) {
                    data?.position?.let {
                        paint.color = ContextCompat.getColor(this@Control2Activity, barColors[it])
                    }
                }
            })
            binding.atl.setOnChangeListener(object : AgileTabLayout.OnChangeListener {

                // Cross-fades the current and last tabs with opposite alphas. For progress 0.25,
                // the current tab's iv0 is 0.25 and its iv1 and tvStatus 0.75, while the last tab
                // gets the reverse. Nothing happens when either tab is null.
                override fun onChange(
                    current: AgileTabLayout.Tab?,
                    last: AgileTabLayout.Tab?,
                    progress: Float
                ) {
                    val m = current?.position
                    val n = last?.position
                    if (m != null && n != null) {

                        for ((i, tab) in tabContents.withIndex()) {
                            // Every tab except the last one takes the last tab's iv0 background.
                            if (n != i) {
                                tab.iv0.setBackgroundResource(modeBackgrounds[n])
                            }
                            if (m == i) {
                                tab.iv0.alpha = progress
                                tab.iv1.alpha = 1 - progress
                                tab.tvStatus.alpha = 1 - progress
                            } else if (n == i) {
                                tab.iv0.alpha = 1 - progress
                                tab.iv1.alpha = progress
                                tab.tvStatus.alpha = progress
                            }
                        }
                    }
                }
            })
            binding.atl.setOnClickListener(object : AgileTabLayout.OnTabClickListener {

                override fun onClick(v: View?, position: Int) {

                    // The position indexes ringerModes, so it must be 0 to 2.
                    val mode = ringerModes[position]

                    // Entering or leaving silent mode needs Do Not Disturb access
                    val granted =
                        audioManager?.ringerMode == AudioManager.RINGER_MODE_SILENT || mode == AudioManager.RINGER_MODE_SILENT
                    // On Android N and later, without Do Not Disturb policy access the ringer is
                    // left unchanged and the user is sent to the access settings screen instead.
                    if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        notificationManager?.isNotificationPolicyAccessGranted != true
                    ) {
                        startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                    } else {
                        audioManager?.ringerMode = mode
                        // Vibrate mode also turns on vibration for both the ringer and
                        // notifications.
                        if (mode == AudioManager.RINGER_MODE_VIBRATE) {
                            audioManager?.setVibrateSetting(
                                AudioManager.VIBRATE_TYPE_RINGER,
                                AudioManager.VIBRATE_SETTING_ON
                            )
                            audioManager?.setVibrateSetting(
                                AudioManager.VIBRATE_TYPE_NOTIFICATION,
                                AudioManager.VIBRATE_SETTING_ON
                            )
                        }
                    }

                    // The selection and ring slider are updated whichever branch ran above.
                    selectedMode = position

                    binding.asbVolumeRing.isEnabled = selectedMode == 0
                    if (selectedMode == 0) {
                        audioManager?.getStreamVolume(AudioManager.STREAM_RING)?.toFloat()?.let {
                            updateRingVolume(it)
                        }
                    } else {
                        updateRingVolume(0f)
                    }
                }
            })
            // Hands the three tab roots to the layout with the initial selection. This runs once
            // per activity, because later calls take the else branch.
            binding.atl.setTabs(contents, selectedMode)

        } else {

            binding.atl.setPosition(selectedMode)
        }

        // Ring volume only applies in normal mode; in vibrate or silent the slider is disabled and
        // forced to 0.
        binding.asbVolumeRing.isEnabled = selectedMode == 0
        if (selectedMode == 0) {
            audioManager?.getStreamVolume(AudioManager.STREAM_RING)?.toFloat()?.let {
                updateRingVolume(it)
            }
        } else {
            updateRingVolume(0f)
        }
    }

    /**
     * Pushes progress to the ring slider and its icon unless it equals the last value pushed. The
     * draw listener, installed once, reads isEnabled at draw time, so it switches between the
     * gradient and a flat colour as the mode changes.
     */
    private fun updateRingVolume(progress: Float) {
        if (ringVolume == progress) return
        ringVolume = progress

        if (binding.asbVolumeRing.onDrawListener == null)
            binding.asbVolumeRing.setOnDrawListener(object : AgileSeekBar.OnDrawListener {
                override fun onDrawBackground(paint: Paint) {
                    paint.color = ContextCompat.getColor(this@Control2Activity, 2131034186)
                }

                override fun onDrawIndicator(paint: Paint) {
                    if (binding.asbVolumeRing.isEnabled) {
                        paint.shader = LinearGradient(
                            binding.asbVolumeRing.getIndicatorLeft(),
                            binding.asbVolumeRing.height / 2f,
                            binding.asbVolumeRing.getIndicatorLeft() + binding.asbVolumeRing.getIndicatorWidth(),
                            binding.asbVolumeRing.height / 2f,
                            ContextCompat.getColor(
                                this@Control2Activity,
                                gradientStartColors[0]
                            ),
                            ContextCompat.getColor(
                                this@Control2Activity,
                                gradientEndColors[0]
                            ),
                            Shader.TileMode.CLAMP
                        )
                        paint.setShadowLayer(
                            binding.asbVolumeRing.getIndicatorMargin(),
                            4f,
                            4f,
                            ContextCompat.getColor(this@Control2Activity, gradientEndColors[0])
                        )
                    } else {
                        paint.color =
                            ContextCompat.getColor(this@Control2Activity, 2131034591)
                    }
                }
            })
        binding.asbVolumeRing.setOnChangeListener(object : AgileSeekBar.OnChangeListener {
            // Progress is truncated to whole volume steps. Anything below 1, such as 0.9, becomes
            // 0 and switches to the vibrate tab and ringer mode instead of writing volume 0. Other
            // values are written with FLAG_PLAY_SOUND.
            override fun onChanged(progress: Float) {
                val np = progress.toInt()
                if (np == 0) {
                    setMode(1)
                    audioManager?.ringerMode = ringerModes[1]
                } else {
                    audioManager?.setStreamVolume(
                        AudioManager.STREAM_RING,
                        np, AudioManager.FLAG_PLAY_SOUND
                    )
                }
            }

            // While dragging, only the icon follows; the system volume is written in onChanged.
            override fun onChanging(progress: Float) {
                updateVolumeIcon(progress)
            }
        })
        binding.asbVolumeRing.setProgress(progress)
        updateVolumeIcon(progress)
    }

    @Suppress("SameParameterValue")
    private fun getIconRes(icons: ArrayList<Int>, max: Float, progress: Float): Int {
        return if (progress > 0) {
            val space = max / 3
            var idx = (progress / space).toInt() + 1
            if (idx >= icons.size) idx = icons.size - 1
            icons[idx]
        } else icons[0]
    }

    private fun updateVolumeIcon(progress: Float) {
        binding.ivVolume.setImageResource(
            getIconRes(volumeIcons, binding.asbVolumeRing.getMax(), progress)
        )
    }

    /**
     * Uses the same icon levels as updateVolumeIcon, scaled by asbBrightness's maximum, which init
     * sets from STREAM_MUSIC.
     */
    fun updateBrightnessIcon(progress: Float) {
        binding.ivBrightness.setImageResource(
            getIconRes(brightnessIcons, binding.asbBrightness.getMax(), progress)
        )
    }
}
