package com.telveno.rc.app.call

import org.junit.Assert.assertEquals
import org.junit.Test

class CallTimerTest {
    @Test
    fun durationsShowMinutesAndSecondsAndHoursFromOneHourOn() {
        val timer = CallTimer.instance
        assertEquals("00:00", timer.formatDuration(0))
        assertEquals("02:05", timer.formatDuration(125))
        assertEquals("59:59", timer.formatDuration(3599))
        assertEquals("1:02:05", timer.formatDuration(3725))
    }
}
