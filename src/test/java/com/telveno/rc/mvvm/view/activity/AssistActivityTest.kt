package com.telveno.rc.mvvm.view.activity

import android.view.View
import backend.TestBackend
import backend.awaitMain
import com.google.gson.JsonObject
import com.telveno.rc.databinding.ActivityAssistBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.clickRow

@RunWith(RobolectricTestRunner::class)
class AssistActivityTest {
    @Test
    fun helpRowsOpenTheDialScreenAndTheRecordRowShowsMissedCalls() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        backend.state.array("calls").add(JsonObject().apply {
            addProperty("id", "missed-1")
            addProperty("callerId", "u3")
            addProperty("calleeId", "u1")
            addProperty("missed", true)
        })
        val missed = backend.state.objects("calls").count { it.get("calleeId").asString == "u1" && it.get("missed").asBoolean && it.get("read")?.asBoolean != true }
        val screen = Robolectric.buildActivity(AssistActivity::class.java).setup()
        val assist = screen.get()
        val binding = assist.binding as ActivityAssistBinding

        binding.rv.clickRow(0)
        val askForHelp = shadowOf(assist).nextStartedActivity
        assertEquals(Dial2Activity::class.java.name, askForHelp.component!!.className)
        assertFalse(askForHelp.getBooleanExtra("isController", true))
        binding.rv.clickRow(1)
        assertEquals(true, shadowOf(assist).nextStartedActivity.extras!!.getBoolean("isController"))

        awaitMain { binding.tvHistory.text.toString() == "未接记录" }
        assertEquals(View.VISIBLE, binding.tvUnread.visibility)
        assertEquals(missed.toString(), binding.tvUnread.text.toString())
        binding.tvHistory.performClick()
        assertEquals(CallHistoryActivity::class.java.name, shadowOf(assist).nextStartedActivity.component!!.className)

        backend.state.objects("calls").forEach { it.addProperty("read", true) }
        screen.pause().stop().restart().resume()
        awaitMain { binding.tvHistory.text.toString() == "连接记录" }
        assertEquals(View.GONE, binding.tvUnread.visibility)
    }
}
