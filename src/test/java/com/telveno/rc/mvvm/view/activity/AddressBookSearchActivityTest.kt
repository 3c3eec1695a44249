package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.view.View
import backend.TestBackend
import backend.awaitMain
import com.melvitix.tools.event.EventMessage
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityAddressBookSearchBinding
import com.telveno.rc.mvvm.model.bean.AddressBookBean
import com.telveno.rc.mvvm.model.bean.GroupInfo
import com.telveno.rc.mvvm.view.adapter.AddressBookSearchAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.clickRow

@RunWith(RobolectricTestRunner::class)
class AddressBookSearchActivityTest {
    @Test
    fun theContactsAreFilteredAndEachKindOfRowLeadsOn() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000002")
        val mother = UserBean(id = "u1", phone = "13800000001", nickName = "王阿姨", noteName = "妈妈", friend = 1)
        val contacts = arrayListOf(
            AddressBookBean("王阿姨", "13800000001", mother, GroupInfo(true)),
            AddressBookBean("张叔叔", "13800000003"),
            AddressBookBean("李老师", "13900000009"),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressBookSearchActivity::class.java)
            .putParcelableArrayListExtra("list", contacts)
        val search = Robolectric.buildActivity(AddressBookSearchActivity::class.java, intent).setup().get()
        val binding = search.binding as ActivityAddressBookSearchBinding
        val adapter = binding.rv.adapter as AddressBookSearchAdapter
        assertEquals(0, adapter.itemCount)

        binding.etSearch.setText("1380000000")
        assertEquals(listOf("王阿姨", "张叔叔"), adapter.dataList.map { it.name })
        binding.rv.clickRow(0)
        assertEquals(FriendDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        assertEquals("u1", AppCache.user!!.id)

        binding.rv.clickRow(1)
        var next: Intent? = null
        awaitMain { shadowOf(search).nextStartedActivity?.also { next = it } != null }
        assertEquals(FriendAddDetailActivity::class.java.name, next!!.component!!.className)
        assertEquals("u3", AppCache.user!!.id)

        binding.etSearch.setText("李")
        binding.rv.clickRow(0)
        awaitMain { shadowOf(search).nextStartedActivity?.also { next = it } != null }
        assertEquals(FriendInviteActivity::class.java.name, next!!.component!!.className)
        assertEquals("13900000009", next!!.getStringExtra("phone"))
        EventBus.getDefault().post(EventMessage<Any>(112))
        assertTrue(adapter.dataList[0].sended)

        binding.etSearch.setText("赵")
        assertEquals(View.VISIBLE, binding.tvNull.visibility)
        assertEquals("没有找到与\"赵\"相关的联系人", binding.tvNull.text.toString())
        assertEquals(0, adapter.itemCount)
    }
}
