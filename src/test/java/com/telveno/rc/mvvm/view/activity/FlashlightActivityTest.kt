package com.telveno.rc.mvvm.view.activity

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import com.telveno.rc.databinding.ActivityFlashlightBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashlightActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val cameras = context.getSystemService(CameraManager::class.java)
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @Before
    fun addCamera() {
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    private fun release(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Where a release lands, as a point of the 394x693 switch picture. */
    private fun releaseAt(view: View, pictureX: Float, pictureY: Float) =
        release(view, view.width * pictureX / 394f, view.height * pictureY / 693f)

    @Test
    fun torchIsOnAtOpenTogglesInsideTheSwitchAndGoesOffOnDestroy() {
        val controller = Robolectric.buildActivity(FlashlightActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = (controller.get().binding as ActivityFlashlightBinding).ivOff
        assertTrue(switch.width > 0)
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        releaseAt(switch, 122f + 75f, 371f + 124f)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertEquals(20L, shadowOf(vibrator).milliseconds)

        releaseAt(switch, 122f + 75f, 371f + 124f)
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        controller.destroy()
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun releaseOutsideTheSwitchDoesNothing() {
        val controller = Robolectric.buildActivity(FlashlightActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = (controller.get().binding as ActivityFlashlightBinding).ivOff

        releaseAt(switch, 100f, 371f + 124f)
        releaseAt(switch, 122f + 75f, 650f)

        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertFalse(shadowOf(vibrator).isVibrating)
        assertEquals(0L, shadowOf(vibrator).milliseconds)
    }
}
