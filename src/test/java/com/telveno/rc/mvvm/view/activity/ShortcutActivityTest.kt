package com.telveno.rc.mvvm.view.activity

import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ActivityShortcutAddBinding
import com.telveno.rc.databinding.ActivityShortcutBinding
import com.telveno.rc.databinding.ItemShortcutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutActivityTest {
    @Test
    fun theHubShowsTheUnreadCountAndOpensEachList() {
        AppState.shortcutCountLiveData.value = Bean(0, 2)
        val hub = Robolectric.buildActivity(ShortcutActivity::class.java).setup().get()
        val list = (hub.binding as ActivityShortcutBinding).recyclerView
        list.tap(0)
        assertEquals("2条未读", ItemShortcutBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).descriptionView.text.toString())
        val opened = listOf(1, 2, 3).map { position ->
            list.tap(position)
            shadowOf(hub).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(ShortcutListReceiveActivity::class.java.name, ShortcutListSendActivity::class.java.name, ShortcutAddActivity::class.java.name), opened)
    }

    @Test
    fun theFourTilesOpenTheirCreateScreens() {
        val add = Robolectric.buildActivity(ShortcutAddActivity::class.java).setup().get()
        val grid = (add.binding as ActivityShortcutAddBinding).recyclerView
        val opened = (1..4).map { position ->
            grid.tap(position)
            shadowOf(add).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(ShortcutAddInstallActivity::class.java, ShortcutAddContactsActivity::class.java,
            ShortcutAddMessageActivity::class.java, ShortcutAddWifiActivity::class.java).map { it.name }, opened)
    }
}
