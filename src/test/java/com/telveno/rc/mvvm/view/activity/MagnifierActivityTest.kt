package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.content.ContentUris
import android.hardware.Camera
import android.provider.MediaStore
import android.view.SurfaceView
import com.telveno.rc.databinding.ActivityMagnifierBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class MagnifierActivityTest {
    @Test
    fun theSeekBarZoomsTheCameraAndTheImagesSwitchTheTorchAndSave() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MagnifierActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding as ActivityMagnifierBinding
        val camera = activity.camera!!
        val preview = binding.frameLayout.getChildAt(0) as SurfaceView
        shadowOf(preview).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(preview.holder) }
        assertTrue(shadowOf(camera).isPreviewing)

        camera.parameters = camera.parameters.apply { set("zoom-supported", "true"); set("max-zoom", "30") }
        binding.seekBar.progress = 50
        assertEquals(15, camera.parameters.zoom)

        binding.imageView.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.parameters.flashMode)
        binding.imageView.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.parameters.flashMode)

        val resolver = shadowOf(activity.contentResolver)
        resolver.setNextDatabaseIdForInserts(7)
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), ByteArrayOutputStream())
        binding.imageView2.performClick()
        assertEquals("image/jpeg", resolver.insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())

        binding.titleBinding.separatorView.performClick()
        assertTrue(activity.isFinishing)
        controller.pause()
        assertTrue(shadowOf(camera).isReleased)
        assertNull(activity.camera)
    }
}
