package com.telveno.rc.app.call

import android.media.AudioManager

/**
 * Turns the speakerphone on or off for the call.
 */
class SpeakerMuteTask(private val audioManager: AudioManager, private val on: Boolean) : Runnable {
    override fun run() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = on
    }
}
