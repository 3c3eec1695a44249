package com.telveno.rc.mvvm.view.activity

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.databinding.ActivityAddressBookBinding
import com.telveno.rc.mvvm.model.bean.AddressBookBean
import com.telveno.rc.mvvm.view.adapter.AddressBookSearchAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressBookActivityTest {
    /** The phone's contacts: a friend of the logged-in user and an unregistered number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf("女儿", "138 0000 0002"))
                addRow(arrayOf("李老师", "139-0000-0009"))
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theDeviceContactsAreMarkedAndHandedToTheSearch() {
        TestBackend.fresh()
        TestBackend.loginAs("13800000001")
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        val binding = book.binding as ActivityAddressBookBinding
        assertEquals(2, binding.rv.adapter!!.itemCount)

        awaitMain { (binding.rv.adapter as AddressBookSearchAdapter).dataList[0].user != null }
        binding.tvSearch.performClick()
        val search = shadowOf(book).nextStartedActivity
        assertEquals(AddressBookSearchActivity::class.java.name, search.component!!.className)
        val list = search.getParcelableArrayListExtra<AddressBookBean>("list")!!
        assertEquals(listOf("13800000002", "13900000009"), list.map { it.phone })
        assertEquals("u2", list[0].user!!.id)
        assertEquals(true, list[0].groupInfo!!.isFriend)
        assertNull(list[1].user)
    }
}
