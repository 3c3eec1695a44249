package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.tools.base.span.SpanUtil
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemAddressBookBinding
import com.telveno.rc.mvvm.model.bean.AddressBookBean

/**
 * Rows of device contacts: name (the keyword highlighted), phone, and what a tap does (a friend's
 * profile, or adding or inviting the number; "已发送" once a request or invitation went out).
 */
class AddressBookSearchAdapter(context: Context) : BaseRecyclerViewAdapter<ItemAddressBookBinding, AddressBookBean>(context) {
    /** The text searched for, highlighted in the names. */
    var keyword: String = ""

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAddressBookBinding =
        ItemAddressBookBinding.inflate(inflater, parent, attachToRoot)

    override fun getBinding(view: View): ItemAddressBookBinding = ItemAddressBookBinding.bind(view)

    override fun show(binding: ItemAddressBookBinding, data: AddressBookBean, position: Int) {
        val name = data.name ?: data.phone ?: ""
        binding.nameText.text = SpanUtil.highlight(name, keyword, ContextCompat.getColor(context, R.color.colorPrimary), null)
        binding.phoneText.text = data.phone
        Glide.with(context).load(data.user?.avatar).placeholder(R.mipmap.icon_head_placeholder).into(binding.avatarView)
        binding.tagText.text = when {
            data.sended -> "已发送"
            data.user != null -> "查看"
            else -> "添加"
        }
        binding.divider.visibility = if (data.groupInfo?.isFriend == true) View.GONE else View.VISIBLE
        bindItemClick(binding.root, binding, data, position)
    }
}
