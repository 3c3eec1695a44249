package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemMiniProgramBinding
import com.telveno.rc.mvvm.model.bean.MiniProgramBean

/** The mini programs of one kind, each a banner picture. */
class MiniProgramAdapter(context: Context) : BaseRecyclerViewAdapter<ItemMiniProgramBinding, MiniProgramBean>(context) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemMiniProgramBinding.inflate(inflater, parent, attachToRoot)

    override fun getBinding(view: View) = ItemMiniProgramBinding.bind(view)

    override fun show(binding: ItemMiniProgramBinding, data: MiniProgramBean, position: Int) {
        Glide.with(context).load(data.bgImage).placeholder(R.mipmap.icon_placeholder_112_112).into(binding.image)
        bindItemClick(binding.root, binding, data, position)
    }
}
