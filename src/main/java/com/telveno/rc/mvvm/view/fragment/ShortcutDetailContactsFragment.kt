package com.telveno.rc.mvvm.view.fragment

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.FragmentShortcutDetailContactsBinding
import com.telveno.rc.databinding.ItemShortcutDetailContactsBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean

/**
 * A contacts set: how many contacts it holds and each one's name and phone.
 */
class ShortcutDetailContactsFragment : ShortcutDetailFragment() {
    /** One contact of the set. */
    private class ContactRow(data: ShortcutBean.Contacts) : BaseBindingItem<ShortcutBean.Contacts, ItemShortcutDetailContactsBinding>(data) {
        override val layoutRes: Int = R.layout.item_shortcut_detail_contacts

        override fun createBinding(view: View): ItemShortcutDetailContactsBinding = ItemShortcutDetailContactsBinding.bind(view)

        override fun bind(context: Context, binding: ItemShortcutDetailContactsBinding, item: Any?, index: Int) {
            binding.titleView.text = data?.name
            binding.subtitleView.text = data?.phone
        }
    }

    override fun inflateBinding() = FragmentShortcutDetailContactsBinding.inflate(layoutInflater)

    override fun initViews() {
        val contacts = shortcutBean?.data?.contacts.orEmpty()
        (binding as FragmentShortcutDetailContactsBinding).apply {
            phoneText.text = "共${contacts.size}位联系人"
            contactList.adapter = object : BaseRichRecyclerViewAdapter(requireContext()) {}.apply { replaceItems(contacts.map { ContactRow(it) }) }
        }
    }
}
