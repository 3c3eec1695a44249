/*
 * Shows a flashlight screen and drives the device torch from one flag, torchOn. init pads the
 * layout below the status bar, gets the vibrator and calls toggleTorch, which turns the torch on
 * as soon as the screen opens. A release inside the drawn switch area flips torchOn and calls
 * toggleTorch again, which swaps the on and off artwork and sets the torch on the first camera.
 * onDestroy turns the torch off if the flag still says on, and a tap on separatorView closes the
 * screen.
 */
package com.telveno.rc.mvvm.view.activity

import android.annotation.SuppressLint
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityFlashlightBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.analytics.Analytics

class FlashlightActivity : BaseActivity() {
    var vibrator: Vibrator? = null
    /**
     * Starts true so that the first toggleTorch call from init lights the torch; toggleTorch only
     * reads this flag, so callers must flip it first.
     */
    var torchOn = true


    override fun inflateBinding(): ViewBinding {
        return ActivityFlashlightBinding.inflate(layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        (binding as ActivityFlashlightBinding).titleBar.separatorView.setOnClickListener(this)
        (binding as ActivityFlashlightBinding).ivOff.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // 开关按钮在 394x693 原图中的区域，按图片实际尺寸换算
                val sx = (binding as ActivityFlashlightBinding).ivOff.width / 394f
                // For example, an ivOff of 788x1386 px gives sx = sy = 2, so the active area is x
                // from 244 to 544 and y from 742 to 1240.
                val sy = (binding as ActivityFlashlightBinding).ivOff.height / 693f

                val rx = sx * 122
                val ry = sy * 371

                // The bounds are strict, so a release exactly on an edge of the area is ignored.
                if (event.x > rx && event.x < rx + 150f * sx && event.y > ry && event.y < ry + 249f * sy) {
                    vibrator?.vibrate(20)
                    torchOn = !torchOn
                    toggleTorch()
                }
            }
            // Returning true for every event, including ACTION_DOWN, keeps the gesture on this
            // view so the ACTION_UP arrives here; touches outside the area are consumed with no
            // effect.
            true
        }
    }

    /**
     * Applies the current value of torchOn to both the UI and the camera torch without changing
     * the value, except for the redundant assignments in each branch.
     */
    fun toggleTorch() {
        if (torchOn) {
            torchOn = true
            // mutate() gives this screen its own drawable state, so the tint does not carry over
            // to other users of the same icon.
            var titleBarIcon = ContextCompat.getDrawable(this, R.mipmap.icon_back_off_black)?.mutate()
            titleBarIcon?.let { icon ->
                titleBarIcon = DrawableCompat.wrap(icon)

                DrawableCompat.setTint(
                    titleBarIcon!!, ContextCompat.getColor(this, R.color.color_highlight)
                )

                (binding as ActivityFlashlightBinding).titleBar.iconImage.setImageDrawable(
                    titleBarIcon
                )
            }
            (binding as ActivityFlashlightBinding).titleBar.subtitleText.setTextColor(
                ContextCompat.getColor(this, R.color.color_highlight)
            )

            (binding as ActivityFlashlightBinding).bottomDivider.animate().alpha(1f)
                .start()

            (binding as ActivityFlashlightBinding).topDivider.animate().alpha(0f)
                .start()

            (binding as ActivityFlashlightBinding).switchImage.animate().alpha(1f).start()

            (binding as ActivityFlashlightBinding).ivOff.animate().alpha(0f)
                .start()

            val camManager = getSystemService(CAMERA_SERVICE) as CameraManager
            // setTorchMode needs API 23. On older devices the UI still switches but the torch is
            // never touched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            try {
                // Uses the first reported camera. Any exception, including an empty id list, is
                // dropped, so the artwork can show on while the torch stays off.
                val cameraId = camManager.cameraIdList[0]
                camManager.setTorchMode(cameraId, true)
            } catch (_: Exception) {

            }
        } else {
            // Mirrors the on branch with the dark text colour and the opposite alpha values.
            torchOn = false

            var titleBarIcon = ContextCompat.getDrawable(this, R.mipmap.icon_back_off_black)?.mutate()
            titleBarIcon?.let { icon ->
                titleBarIcon = DrawableCompat.wrap(icon)

                DrawableCompat.setTint(
                    titleBarIcon!!, ContextCompat.getColor(this, R.color.color_text_dark)
                )

                (binding as ActivityFlashlightBinding).titleBar.iconImage.setImageDrawable(
                    titleBarIcon
                )
            }
            (binding as ActivityFlashlightBinding).titleBar.subtitleText.setTextColor(
                ContextCompat.getColor(this, R.color.color_text_dark)
            )

            (binding as ActivityFlashlightBinding).bottomDivider.animate().alpha(0f)
                .start()

            (binding as ActivityFlashlightBinding).topDivider.animate().alpha(1f)
                .start()

            (binding as ActivityFlashlightBinding).switchImage.animate().alpha(0f).start()

            (binding as ActivityFlashlightBinding).ivOff.animate().alpha(1f)
                .start()

            val camManager = getSystemService(CAMERA_SERVICE) as CameraManager
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            try {
                val cameraId = camManager.cameraIdList[0]
                camManager.setTorchMode(cameraId, false)
            } catch (_: Exception) {

            }
        }
    }

    override fun init() {
        with((binding as ActivityFlashlightBinding).frameLayout) {
            // Looks up the platform status bar height. If it is not found the id is 0, and -1 is
            // passed as the top padding.
            val resourceId = this@FlashlightActivity.resources.getIdentifier("status_bar_height", "dimen", "android")

            setPadding(
                0,
                if (resourceId > 0) this@FlashlightActivity.resources.getDimensionPixelSize(resourceId) else -1,
                0,
                0
            )
        }

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Runs after the vibrator is set. Because torchOn starts true, this turns the torch on.
        toggleTorch()
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onClick(v: View?) {
        // Only separatorView is handled; initListeners registers this activity as its click
        // listener.
        when (v?.id) {
            R.id.separatorView -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns the torch off only while the flag says it is on, so a torch already switched off
        // by the user is not touched again.
        if (torchOn) {
            val camManager = getSystemService(CAMERA_SERVICE) as CameraManager
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
            try {
                val cameraId = camManager.cameraIdList[0]
                camManager.setTorchMode(cameraId, false)

            } catch (_: Exception) {

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so returning to this screen from the background records another
        // view.
        Analytics.track("Flashlight_view")
    }
}
