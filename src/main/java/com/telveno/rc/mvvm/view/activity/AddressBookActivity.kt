package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityAddressBookBinding
import com.telveno.rc.mvvm.model.FriendModel
import com.telveno.rc.mvvm.model.bean.AddressBookBean
import com.telveno.rc.mvvm.model.bean.GroupInfo
import com.telveno.rc.mvvm.view.adapter.AddressBookSearchAdapter
import lib.remote.client.base.http.RequestUtils

/**
 * The phone's contacts, each marked as a friend when the backend's friend list has its number;
 * the search entry hands them to AddressBookSearchActivity (extra "list").
 */
class AddressBookActivity : BaseActivity() {
    private val contacts = ArrayList<AddressBookBean>()
    private lateinit var adapter: AddressBookSearchAdapter

    private val addressBookBinding: ActivityAddressBookBinding
        get() = binding as ActivityAddressBookBinding

    override fun inflateBinding(): ViewBinding = ActivityAddressBookBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        addressBookBinding.fl.setPadding(0, if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else 0, 0, 0)
        addressBookBinding.tb.titleText.text = "通讯录"
        adapter = AddressBookSearchAdapter(this)
        addressBookBinding.rv.layoutManager = LinearLayoutManager(this)
        addressBookBinding.rv.adapter = adapter
        contacts.addAll(readContacts())
        adapter.setData(contacts)
        RequestUtils.request(this, FriendModel().list(), object : RequestUtils.Callback<Bean<List<UserBean>>> {
            override fun onSuccess(t: Bean<List<UserBean>>) {
                t.data?.forEach { friend ->
                    contacts.filter { it.phone == friend.phone }.forEach {
                        it.user = friend
                        it.groupInfo = GroupInfo(true)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun onError(e: Throwable) {}
        }, object : TypeToken<List<UserBean>>() {})
    }

    override fun initListeners() {
        addressBookBinding.tb.separatorView.setOnClickListener(this)
        addressBookBinding.tvSearch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.tv_search -> startActivity(Intent(this, AddressBookSearchActivity::class.java).putParcelableArrayListExtra("list", contacts))
        }
    }

    /** The contacts with a phone, the number's spaces and dashes removed. */
    private fun readContacts(): List<AddressBookBean> {
        val list = ArrayList<AddressBookBean>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val phone = cursor.getString(1)?.filter { it.isDigit() || it == '+' } ?: continue
                list.add(AddressBookBean(cursor.getString(0), phone))
            }
        }
        return list
    }
}
