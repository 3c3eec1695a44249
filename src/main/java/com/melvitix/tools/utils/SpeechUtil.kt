package com.melvitix.tools.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Reads texts aloud; a text asked for before the engine is ready is read once it is.
 */
class SpeechUtil(context: Context) : TextToSpeech.OnInitListener {
    private var ready = false
    private var pending: String? = null
    private val tts = TextToSpeech(context.applicationContext, this)

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        if (ready) {
            tts.language = Locale.CHINESE
            pending?.let { speak(it) }
            pending = null
        }
    }

    fun speak(text: String) {
        if (ready) tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text) else pending = text
    }

    fun release() {
        tts.stop()
        tts.shutdown()
    }
}
