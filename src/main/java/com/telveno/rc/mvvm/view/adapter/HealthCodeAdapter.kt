package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemHealthCodeBinding
import com.telveno.rc.mvvm.model.bean.MiniProgramBean

/** The health codes of a city, one row each: its picture and title. */
class HealthCodeAdapter(context: Context) : BaseRecyclerViewAdapter<ItemHealthCodeBinding, MiniProgramBean>(context) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemHealthCodeBinding.inflate(inflater, parent, attachToRoot)

    override fun getBinding(view: View) = ItemHealthCodeBinding.bind(view)

    override fun show(binding: ItemHealthCodeBinding, data: MiniProgramBean, position: Int) {
        binding.title.text = data.title
        Glide.with(context).load(data.bgImage).placeholder(R.mipmap.icon_placeholder_112_112).into(binding.icon)
        bindItemClick(binding.root, binding, data, position)
    }
}
