package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.app.WxApiRecorder
import com.telveno.rc.databinding.ActivityMiniProgramBinding
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MiniProgramActivityTest {
    @Test
    fun eachTileListsTheMiniProgramsOfItsTypeAndATapLaunchesOne() {
        val backend = TestBackend.fresh()
        val wx = WxApiRecorder().install()
        for ((type, title) in listOf(1 to "实时公交", 2 to "预约挂号")) {
            val intent = Intent(RuntimeEnvironment.getApplication(), MiniProgramActivity::class.java).putExtra("type", type)
            val activity = Robolectric.buildActivity(MiniProgramActivity::class.java, intent).setup().get()
            val binding = activity.binding as ActivityMiniProgramBinding
            assertEquals(title, binding.titleBinding.titleText.text.toString())
            val programs = backend.state.objects("miniPrograms").filter { it.get("type").asInt == type }
            awaitMain { binding.recyclerView.adapter!!.itemCount == programs.size }

            binding.recyclerView.laidOutRows().last().performClick()
            val request = wx.sent.last() as WXLaunchMiniProgram.Req
            assertEquals(programs.last().get("wxId").asString, request.userName)
            assertEquals(programs.last().get("wxUrl").asString, request.path)
        }
        assertEquals(2, wx.sent.size)
    }
}
