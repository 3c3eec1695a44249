package com.telveno.rc.app.call

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Counts the seconds of the call in progress and tells its listeners each second.
 */
class CallTimer private constructor() {
    interface Listener {
        fun showCallDuration(duration: Long)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var handler: Handler? = null
    private var seconds = 0L
    private val tick = object : Runnable {
        override fun run() {
            seconds++
            listeners.forEach { it.showCallDuration(seconds) }
            handler?.postDelayed(this, 1000)
        }
    }

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Starts again from 0 s. */
    fun start() {
        stop()
        seconds = 0
        listeners.forEach { it.showCallDuration(seconds) }
        handler = Handler(Looper.getMainLooper()).apply { postDelayed(tick, 1000) }
    }

    fun stop() {
        handler?.removeCallbacks(tick)
        handler = null
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    fun formatDuration(duration: Long): String {
        val hours = duration / 3600
        val minutes = duration % 3600 / 60
        val secs = duration % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, secs) else String.format("%02d:%02d", minutes, secs)
    }

    companion object {
        @JvmField
        val instance = CallTimer()
    }
}
