package com.telveno.rc.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telveno.rc.databinding.ViewFriendInviteGuideBinding

/**
 * The first-visit guide over the invite screen: two steps, each closed by a tap; hidden until show().
 */
class FriendInviteGuideView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewFriendInviteGuideBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
        setOnClickListener {
            if (binding.firstImage.visibility == View.VISIBLE) {
                binding.firstImage.visibility = View.GONE
                binding.secondImage.visibility = View.VISIBLE
                binding.firstText.text = "点击“一键邀请”，把邀请发给家人"
            } else {
                visibility = View.GONE
            }
        }
    }

    fun show() {
        binding.firstImage.visibility = View.VISIBLE
        binding.secondImage.visibility = View.GONE
        binding.firstText.text = "先选择你是他的谁，再选择给他的备注"
        visibility = View.VISIBLE
    }
}
