package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.awaitMain
import backend.sendShortcut
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityShortcutDetailBinding
import com.telveno.rc.databinding.ActivityShortcutListBinding
import com.telveno.rc.databinding.FragmentShortcutDetailWifiBinding
import com.telveno.rc.databinding.ItemDialogShortcutDetailInstallBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.fragment.ShortcutDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShortcutListTest {
    private val backend = TestBackend.fresh().also { TestBackend.loginAs("13800000001") }

    private fun received() = backend.state.objects("shortcuts").filter { it.get("receiverId").asString == "u1" }


    @Test
    fun theReceivedListPagesAndATapOpensTheDetailWhichMarksItRead() {
        repeat(31) { backend.state.sendShortcut("u2", "u1", 2, JsonObject().apply { add("wifi", JsonObject()) }) }
        val list = Robolectric.buildActivity(ShortcutListReceiveActivity::class.java).setup().get()
        val binding = list.binding as ActivityShortcutListBinding
        awaitMain { settle(50); binding.rv.adapter!!.itemCount == 31 }
        binding.springLayout.onNestedScroll(binding.rv, 0, 0, 0, 100, ViewCompat.TYPE_TOUCH)
        binding.springLayout.release()
        awaitMain { settle(50); binding.rv.adapter!!.itemCount == 34 }

        binding.rv.tap(32, R.id.layout)
        val intent = shadowOf(list).nextStartedActivity
        val bean = intent.getParcelableExtra<ShortcutBean>("bean")!!
        assertEquals("s1" to "receive", bean.id to intent.getStringExtra("action"))
        val detail = Robolectric.buildActivity(ShortcutDetailActivity::class.java, intent).setup().get()
        awaitMain { received().first { it.get("id").asString == "s1" }.get("read").asInt == 1 }
        val wifi = detail.supportFragmentManager.fragments.filterIsInstance<ShortcutDetailFragment>().single()
        assertEquals("Home-WiFi", (wifi.binding as FragmentShortcutDetailWifiBinding).titleText.text.toString())
    }

    @Test
    fun selectAllDeletesEveryReceivedSet() {
        val list = Robolectric.buildActivity(ShortcutListReceiveActivity::class.java).setup().get()
        val binding = list.binding as ActivityShortcutListBinding
        awaitMain { settle(50); binding.rv.adapter!!.itemCount == 3 }
        binding.tvEdit.performClick()
        binding.tvAll.performClick()
        assertEquals("取消全选", binding.tvAll.text.toString())
        binding.secondTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.textView6)!!.performClick()
        awaitMain { received().isEmpty() }
        awaitMain { settle(50); binding.rv.adapter!!.itemCount == 2 }
    }

    @Test
    fun theSentListDeletesTheChosenSet() {
        val list = Robolectric.buildActivity(ShortcutListSendActivity::class.java).setup().get()
        val binding = list.binding as ActivityShortcutListBinding
        awaitMain { settle(50); binding.rv.adapter!!.itemCount == 2 }
        binding.tvEdit.performClick()
        binding.rv.tap(1, R.id.checkbox)
        binding.secondTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.textView6)!!.performClick()
        awaitMain { backend.state.objects("sentShortcuts").none { it.get("senderId").asString == "u1" } }
        assertEquals(1, backend.state.objects("shortcuts").count { it.get("id").asString == "s3" })
    }

    @Test
    fun theDetailDeletesAndForwards() {
        val events = EventCodes().register()
        val sent = Robolectric.buildActivity(ShortcutListSendActivity::class.java).setup().get()
        val rows = (sent.binding as ActivityShortcutListBinding).rv
        awaitMain { settle(50); rows.adapter!!.itemCount == 2 }
        rows.tap(1, R.id.layout)
        val detail = Robolectric.buildActivity(ShortcutDetailActivity::class.java, shadowOf(sent).nextStartedActivity).setup().get()
        settle()
        detail.supportFragmentManager.fragments.filterIsInstance<ShortcutDetailFragment>().single()
            .binding.root.findViewById<android.view.View>(R.id.actionText)!!.performClick()
        detail.pickFriend("张叔叔")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.textView6)!!.performClick()
        awaitMain { backend.state.objects("shortcuts").any { it.get("receiverId").asString == "u3" && it.get("type").asInt == 3 } }
        awaitMain { settle(50); 5002 in events.codes }

        (detail.binding as ActivityShortcutDetailBinding).secondTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.textView6)!!.performClick()
        awaitMain { settle(50); 5001 in events.codes }
        assertTrue(backend.state.objects("sentShortcuts").none { it.get("id").asString == "s3" })
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aReceivedInstallSetOpensAMarketOfItsListThatIsOnThePhone() {
        val market = ApplicationInfo().apply { packageName = "com.huawei.appmarket"; nonLocalizedLabel = "华为应用市场" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = market.packageName; applicationInfo = market })
        backend.state.sendShortcut("u2", "u1", 1, JsonParser.parseString("""{"install": {"name": "微信", "list": [
            {"marketPackageName": "com.xiaomi.market", "applicationPackageName": "com.tencent.mm"},
            {"marketPackageName": "com.huawei.appmarket", "applicationPackageName": "com.tencent.mm"}]}}""").asJsonObject)
        val list = Robolectric.buildActivity(ShortcutListReceiveActivity::class.java).setup().get()
        val rows = (list.binding as ActivityShortcutListBinding).rv
        awaitMain { settle(50); rows.adapter!!.itemCount == 4 }
        rows.tap(1, R.id.layout)
        val detail = Robolectric.buildActivity(ShortcutDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settle()
        detail.supportFragmentManager.fragments.filterIsInstance<ShortcutDetailFragment>().single()
            .binding.root.findViewById<android.view.View>(R.id.actionText)!!.performClick()
        val markets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)!!
        awaitMain { settle(50); markets.adapter!!.itemCount == 1 }
        markets.tap(0)
        assertEquals("华为应用市场", ItemDialogShortcutDetailInstallBinding.bind(markets.getChildAt(0)).title.text.toString())
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "market://details?id=com.tencent.mm", "com.huawei.appmarket"), listOf(intent.action, intent.dataString, intent.`package`))
    }
}
