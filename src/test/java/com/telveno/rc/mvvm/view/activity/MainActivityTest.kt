package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import app.menu.model.MainContentItem
import backend.TestBackend
import backend.awaitMain
import backend.sendShortcut
import com.google.gson.JsonObject
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivityMainBinding
import com.telveno.rc.databinding.ActivityShortcutBinding
import com.telveno.rc.databinding.ActivityShortcutListBinding
import com.telveno.rc.databinding.ItemShortcutBinding
import com.telveno.rc.mvvm.view.adapter.BookItemTouchHelper
import com.telveno.rc.mvvm.view.widget.main.MainRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Starts the app as the launcher does and returns the home screen it reaches. */
    private fun start(): MainActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        var next: Intent? = null
        awaitMain { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        assertTrue(launcher.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun grid(main: MainActivity): MainRecyclerView = (main.binding as ActivityMainBinding).recyclerView

    private fun tile(main: MainActivity, title: String): View {
        val grid = grid(main)
        val position = grid.mainAdapter.items.indexOfFirst { (it as? MainContentItem)?.data?.title == title }
        grid.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun opened(main: MainActivity): String? = shadowOf(main).nextStartedActivity?.component?.className

    @Test
    fun theStartReachesTheHomeGridAndEachTileOpensItsScreen() {
        TestBackend.fresh()
        val main = start()
        val titles = grid(main).mainAdapter.items.mapNotNull { (it as? MainContentItem)?.data?.title }
        assertEquals(listOf("远程协助", "手电筒", "健康码", "手机教程", "放大镜", "设置", "预约挂号", "实时公交", "意见反馈", "快捷开关", "防诈骗指南", "快捷指令"), titles)

        val expected = mapOf(
            "手电筒" to FlashlightActivity::class.java, "健康码" to HealthCodeActivity::class.java,
            "手机教程" to CourseActivity::class.java, "放大镜" to MagnifierActivity::class.java,
            "设置" to SettingActivity::class.java, "快捷开关" to Control2Activity::class.java,
            "防诈骗指南" to WebViewActivity::class.java,
            "远程协助" to LoginSmsActivity::class.java, "意见反馈" to LoginSmsActivity::class.java,
            "快捷指令" to LoginSmsActivity::class.java
        )
        expected.forEach { (title, screen) ->
            tile(main, title).performClick()
            assertEquals(title, screen.name, opened(main))
        }
        assertEquals("防诈骗指南", AppCache.webInfo!!.title)
        tile(main, "实时公交").performClick()
        val bus = shadowOf(main).nextStartedActivity
        assertEquals(MiniProgramActivity::class.java.name, bus.component!!.className)
        assertEquals(1, bus.getIntExtra("type", 0))
        tile(main, "预约挂号").performClick()
        assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("type", 0))
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        assertEquals(50L, shadowOf(vibrator).milliseconds)
    }

    @Test
    fun aLoggedInUserGoesStraightInAndSeesTheUnreadBadges() {
        val backend = TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        backend.state.array("friendRequests").add(JsonObject().apply { addProperty("fromId", "u3"); addProperty("toId", "u1"); addProperty("status", 0) })
        repeat(2) { backend.state.sendShortcut("u2", "u1", 2, JsonObject().apply { add("wifi", JsonObject()) }) }
        val requests = backend.state.objects("friendRequests").count { it.get("toId").asString == "u1" && it.get("status").asInt == 0 }
        val shortcuts = backend.state.objects("shortcuts").count { it.get("receiverId").asString == "u1" && it.get("read").asInt == 0 }
        val main = start()
        awaitMain { grid(main).mainAdapter.shortcutCount == shortcuts }
        assertEquals(requests, grid(main).mainAdapter.remoteAssistCount)
        awaitMain { tile(main, "快捷指令").findViewById<TextView>(com.telveno.rc.R.id.tvCornerMark)!!.text.toString() == "$shortcuts" }

        tile(main, "远程协助").performClick()
        assertEquals(Friend3Activity::class.java.name, opened(main))
        tile(main, "快捷指令").performClick()
        val hub = Robolectric.buildActivity(ShortcutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = Robolectric.buildActivity(ShortcutListReceiveActivity::class.java).setup().get()
        val rows = (list.binding as ActivityShortcutListBinding).rv
        awaitMain { settle(50); rows.adapter!!.itemCount > 1 }
        rows.tap(1, com.telveno.rc.R.id.layout)
        val detail = Robolectric.buildActivity(ShortcutDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        awaitMain { backend.state.objects("shortcuts").count { it.get("receiverId").asString == "u1" && it.get("read").asInt == 0 } == shortcuts - 1 }
        detail.pause().stop().destroy()
        val hubRows = (hub.binding as ActivityShortcutBinding).recyclerView
        awaitMain { settle(50); ItemShortcutBinding.bind(hubRows.findViewHolderForAdapterPosition(1)!!.itemView).descriptionView.text.toString() == "${shortcuts - 1}条未读" }
    }

    @Test
    fun aDragReordersTheTiles() {
        TestBackend.fresh()
        val main = start()
        val grid = grid(main)
        val callback = BookItemTouchHelper(main, grid.mainAdapter)
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(2)!!, grid.findViewHolderForAdapterPosition(3)!!)
        val titles = grid.mainAdapter.items.mapNotNull { (it as? MainContentItem)?.data?.title }
        assertEquals(listOf("远程协助", "健康码", "手电筒"), titles.take(3))
        callback.onSelectedChanged(grid.findViewHolderForAdapterPosition(3), ItemTouchHelper.ACTION_STATE_DRAG)
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        assertEquals(20L, shadowOf(vibrator).milliseconds)
    }

    @Test
    fun theDesktopShortcutOpensTheHealthCodeOnceTheHomeGridIsUp() {
        TestBackend.fresh()
        val cold = Robolectric.buildActivity(DesktopShortcutActivity::class.java, Intent().putExtra("Shortcut", "健康码")).setup().get()
        assertEquals("健康码", AppState.shortcut)
        assertEquals(LauncherActivity::class.java.name, shadowOf(cold).nextStartedActivity.component!!.className)
        assertTrue(cold.isFinishing)

        val home = start()
        assertEquals(HealthCodeActivity::class.java.name, opened(home))
        assertEquals(null, AppState.shortcut)
        val warm = Robolectric.buildActivity(DesktopShortcutActivity::class.java, Intent().putExtra("Shortcut", "健康码")).setup().get()
        assertEquals(HealthCodeActivity::class.java.name, shadowOf(warm).nextStartedActivity.component!!.className)
    }
}
