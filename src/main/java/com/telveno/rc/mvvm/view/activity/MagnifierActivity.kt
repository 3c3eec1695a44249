package com.telveno.rc.mvvm.view.activity

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.hardware.Camera
import android.provider.MediaStore
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityMagnifierBinding

/**
 * The magnifier (home tile 放大镜): the back camera's picture in the frame, zoomed by the seek bar;
 * one image switches the camera's torch, the other saves the picture to the gallery.
 */
@Suppress("DEPRECATION")
class MagnifierActivity : BaseActivity(), SurfaceHolder.Callback {
    /** The open camera, from resume to pause. */
    var camera: Camera? = null
        private set
    private var surfaceHolder: SurfaceHolder? = null
    private var torchOn = false
    private var takingPicture = false

    override fun inflateBinding(): ViewBinding {
        return ActivityMagnifierBinding.inflate(layoutInflater)
    }

    override fun init() {
        setImmersive(true)
        getActivityBinding().titleBinding.titleText.text = "放大镜"
        val preview = SurfaceView(this)
        getActivityBinding().frameLayout.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        preview.holder.addCallback(this)
        checkPermissions(arrayOf(Manifest.permission.CAMERA))
    }

    override fun initListeners() {
        getActivityBinding().titleBinding.separatorView.setOnClickListener(this)
        getActivityBinding().imageView.setOnClickListener(this)
        getActivityBinding().imageView2.setOnClickListener(this)
        getActivityBinding().seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                zoom(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            camera = Camera.open()
            surfaceHolder?.let { startPreview(it) }
            zoom(getActivityBinding().seekBar.progress)
        }
    }

    override fun onPause() {
        super.onPause()
        camera?.release()
        camera = null
        takingPicture = false
        showTorch(false)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        camera?.stopPreview()
    }

    private fun startPreview(holder: SurfaceHolder) {
        camera?.let {
            it.setDisplayOrientation(90)
            it.setPreviewDisplay(holder)
            it.startPreview()
        }
    }

    /** The seek bar's progress, 0 to its max, as the camera's zoom, 0 to its max. */
    private fun zoom(progress: Int) {
        val camera = camera ?: return
        val parameters = camera.parameters
        if (parameters.isZoomSupported) {
            parameters.zoom = progress * parameters.maxZoom / getActivityBinding().seekBar.max
            camera.parameters = parameters
        }
    }

    private fun showTorch(on: Boolean) {
        torchOn = on
        getActivityBinding().imageView.setImageResource(
            if (on) R.mipmap.icon_magnifier_flashlight_on else R.mipmap.icon_magnifier_flashlight_off
        )
    }

    private fun switchTorch() {
        val camera = camera ?: return
        val parameters = camera.parameters
        parameters.flashMode = if (torchOn) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
        camera.parameters = parameters
        showTorch(!torchOn)
    }

    /** Takes the picture the camera sees and keeps it in the gallery; the preview goes on after. */
    private fun savePicture() {
        if (takingPicture || camera == null) return
        takingPicture = true
        camera?.takePicture(null, null) { data, camera ->
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "magnifier_${System.currentTimeMillis()}.jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { it.write(data) }
                ToastUtil.show("已保存到相册")
            }
            camera.startPreview()
            takingPicture = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.imageView -> switchTorch()
            R.id.imageView2 -> savePicture()
        }
    }

    private fun getActivityBinding() = binding as ActivityMagnifierBinding
}
