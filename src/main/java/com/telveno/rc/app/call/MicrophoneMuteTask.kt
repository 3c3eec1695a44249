package com.telveno.rc.app.call

import android.media.AudioManager

/**
 * Turns the microphone on (unmuted) or off (muted) for the call.
 */
class MicrophoneMuteTask(private val audioManager: AudioManager, private val on: Boolean) : Runnable {
    override fun run() {
        audioManager.isMicrophoneMute = !on
    }
}
