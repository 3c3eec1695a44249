package com.telveno.rc.mvvm.view.listener

import android.content.Context
import android.media.AudioManager
import com.telveno.rc.mvvm.view.activity.Control2Activity
import com.telveno.rc.mvvm.view.widget.AgileSeekBar

/**
 * The quick switches' music volume slider: its icon follows the drag, and the music volume is
 * written, as a whole step, when the drag ends.
 */
class MediaChangeListener(private val activity: Control2Activity) : AgileSeekBar.OnChangeListener {
    override fun onChanged(progress: Float) {
        val audioManager = activity.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress.toInt(), AudioManager.FLAG_PLAY_SOUND)
    }

    override fun onChanging(progress: Float) {
        activity.updateBrightnessIcon(progress)
    }
}
