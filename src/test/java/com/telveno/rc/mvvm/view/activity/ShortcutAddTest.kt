package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import backend.awaitMain
import com.google.gson.JsonObject
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityShortcutAddContactsBinding
import com.telveno.rc.databinding.ActivityShortcutAddInstallBinding
import com.telveno.rc.databinding.ActivityShortcutAddMessageBinding
import com.telveno.rc.databinding.ActivityShortcutAddWifiBinding
import com.telveno.rc.databinding.ActivityShortcutListBinding
import com.telveno.rc.databinding.FragmentShortcutAddApplicationBinding
import com.telveno.rc.databinding.FragmentShortcutAddContactsBinding
import com.telveno.rc.databinding.ItemShortcutListBinding
import com.telveno.rc.mvvm.view.fragment.ShortcutAddApplicationFragment
import com.telveno.rc.mvvm.view.fragment.ShortcutAddContactsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortcutAddTest {
    private val backend = TestBackend.fresh().also { TestBackend.loginAs("13800000001") }

    private fun sent(type: Int): List<JsonObject> =
        backend.state.objects("shortcuts").filter { it.get("senderId").asString == "u1" && it.get("type").asInt == type }

    @Test
    fun aMessageNeedsAPhoneAndATextAndThenShowsInTheReceiversList() {
        val screen = Robolectric.buildActivity(ShortcutAddMessageActivity::class.java).setup().get()
        val binding = screen.binding as ActivityShortcutAddMessageBinding
        binding.divider.performClick()
        screen.pickFriend("女儿")
        binding.etPhone.setText("13800000003")
        binding.firstTextView.performClick()
        settle()
        assertEquals(0, sent(4).size)

        binding.etText.setText("记得吃药")
        binding.firstTextView.performClick()
        awaitMain { sent(4).size == 1 }
        awaitMain { settle(100); screen.isFinishing }

        TestBackend.loginAs("13800000002")
        val list = Robolectric.buildActivity(ShortcutListReceiveActivity::class.java).setup().get()
        val rows = (list.binding as ActivityShortcutListBinding).rv
        awaitMain { settle(50); rows.adapter!!.itemCount == 3 }
        rows.tap(1)
        assertEquals("妈妈", ItemShortcutListBinding.bind(rows.findViewHolderForAdapterPosition(1)!!.itemView).titleView.text.toString())
    }

    @Test
    fun aWifiPasswordNeedsEightCharacters() {
        val screen = Robolectric.buildActivity(ShortcutAddWifiActivity::class.java).setup().get()
        val binding = screen.binding as ActivityShortcutAddWifiBinding
        binding.divider.performClick()
        screen.pickFriend("张叔叔")
        binding.etName.setText("Home")
        binding.etPassword.setText("1234567")
        binding.firstTextView.performClick()
        settle()
        assertEquals(0, sent(2).size)

        binding.etPassword.setText("12345678")
        binding.firstTextView.performClick()
        awaitMain { sent(2).size == 1 }
        assertEquals("u3", sent(2)[0].get("receiverId").asString)
        assertEquals("12345678", sent(2)[0].getAsJsonObject("data").getAsJsonObject("wifi").get("password").asString)
    }

    @Test
    fun contactsNeedAtLeastOneRow() {
        val screen = Robolectric.buildActivity(ShortcutAddContactsActivity::class.java).setup().get()
        val binding = screen.binding as ActivityShortcutAddContactsBinding
        binding.recyclerView.tap(0, R.id.cardViewPlus)
        screen.pickFriend("女儿")
        binding.button.performClick()
        settle()
        assertEquals(0, sent(3).size - 1)

        binding.recyclerView.tap(1)
        val form = screen.supportFragmentManager.fragments.filterIsInstance<ShortcutAddContactsFragment>().single()
        (form.binding as FragmentShortcutAddContactsBinding).apply {
            etName.setText("社区医院")
            etPhone.setText("057100000000")
            confirmText.performClick()
        }
        settle()
        binding.button.performClick()
        awaitMain { sent(3).size == 2 }
        assertEquals("057100000000", sent(3)[1].getAsJsonObject("data").getAsJsonArray("contacts")[0].asJsonObject.get("phone").asString)
    }

    @Test
    fun anInstallSetIsPickedFromTheCatalogueBySearch() {
        val screen = Robolectric.buildActivity(ShortcutAddInstallActivity::class.java).setup().get()
        val binding = screen.binding as ActivityShortcutAddInstallBinding
        binding.topDivider.performClick()
        screen.pickFriend("女儿")
        binding.bottomDivider.performClick()
        settle()
        val apps = screen.supportFragmentManager.fragments.filterIsInstance<ShortcutAddApplicationFragment>().single()
        val appsBinding = apps.binding as FragmentShortcutAddApplicationBinding
        awaitMain { settle(50); appsBinding.rv1.adapter!!.itemCount == 30 }
        appsBinding.vMask.performClick()
        settle()
        val found: RecyclerView = appsBinding.rv2
        appsBinding.etSearch.setText("高德")
        appsBinding.etSearch.setText("")
        awaitMain { settle(50); found.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, appsBinding.sl2.visibility)
        appsBinding.etSearch.setText("地图")
        awaitMain { settle(50); found.adapter!!.itemCount == 2 }
        found.tap(1)
        binding.firstTextView.performClick()
        awaitMain { sent(1).size == 1 }
        assertEquals("百度地图", sent(1)[0].getAsJsonObject("data").getAsJsonObject("install").get("name").asString)
    }
}
