package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemAssistBinding

/**
 * The two rows of the remote-help screen: position 0 asks for help, 1 helps another; a tap goes to
 * onItemClickListener.
 */
class AssistAdapter(context: Context) : BaseRecyclerViewAdapter<ItemAssistBinding, String>(context) {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemAssistBinding {
        val view = inflater.inflate(R.layout.item_assist, parent, false)
        if (attachToRoot) parent.addView(view)
        return ItemAssistBinding.bind(view)
    }

    override fun getBinding(view: View): ItemAssistBinding = ItemAssistBinding.bind(view)

    override fun show(binding: ItemAssistBinding, data: String, position: Int) {
        if (position == 0) {
            binding.iconView.setImageResource(R.mipmap.bg_assist_to_me)
            binding.titleText.text = "请求协助"
            binding.descText.text = "将手机屏幕分享给家人"
        } else {
            binding.iconView.setImageResource(R.mipmap.bg_assist_for_him)
            binding.titleText.text = "协助他人"
            binding.descText.text = "查看家人的手机屏幕"
        }
        bindItemClick(binding.root, binding, data, position)
    }
}
