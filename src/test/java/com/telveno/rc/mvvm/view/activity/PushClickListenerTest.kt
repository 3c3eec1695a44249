package com.telveno.rc.mvvm.view.activity

import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.mvvm.model.bean.PushBean
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushClickListenerTest {
    private fun push(json: String): PushBean<Any> = JsonUtils.fromJson(json, PushBeanTypeToken())!!

    @Test
    fun eachKindOfPushOpensItsScreen() {
        val host = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()

        PushClickListener(0, push("""{"data":{"id":16777217,"userInfo":{"id":"u2","nickName":"小李"},"content":{"reason":"我是小李"}}}""")).onClick(null)
        assertEquals("16777217", AppCache.messageBean!!.id)
        assertEquals("我是小李", AppCache.messageBean!!.content!!.reason)
        assertEquals(FriendApplyDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        PushClickListener(1, push("""{"data":{"id":3,"phone":"13800000003"}}""")).onClick(null)
        assertEquals("3", AppCache.user!!.id)
        assertEquals(FriendDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        PushClickListener(2, push("""{"data":{"id":7,"type":4,"read":0}}""")).onClick(null)
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(ShortcutDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("receive", detail.getStringExtra("action"))
        assertEquals("7", detail.getParcelableExtra<ShortcutBean>("bean")!!.id)
    }
}
