/*
 * Shows a list of avatars. Each String item is loaded by Glide as a bitmap and handed to an
 * AvatarRequestListener for that row, and the row at selectedPosition is raised and shows
 * ivSelected. updateSelectedPosition moves the selection by rebinding only the old and new rows,
 * so show recomputes both.
 */
package com.telveno.rc.mvvm.view.adapter

import com.bumptech.glide.Glide
import app.ui.mvvm.view.support.adapter.AvatarOutlineProvider
import app.ui.mvvm.view.support.adapter.AvatarRequestListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.telveno.rc.R
import com.telveno.rc.databinding.ItemSettingProfileAvatarBinding
import com.melvitix.tools.base.BaseRecyclerViewAdapter

class SettingProfileAvatarAdapter(context: Context): BaseRecyclerViewAdapter<ItemSettingProfileAvatarBinding, String>(context) {
    /**
     * -1 means no row is selected yet.
     */
    var selectedPosition: Int = -1
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ItemSettingProfileAvatarBinding {
        // Inflates without attaching and adds the view by hand when asked, so bind always receives
        // the item root rather than the parent.
        val avatarLayout = inflater.inflate(R.layout.item_setting_profile_avatar, parent, false)
        if (attachToRoot) {
            parent.addView(avatarLayout)
        }
        return ItemSettingProfileAvatarBinding.bind(avatarLayout)
    }

    override fun getBinding(view: View): ItemSettingProfileAvatarBinding {
        return ItemSettingProfileAvatarBinding.bind(view)
    }

    override fun show(binding: ItemSettingProfileAvatarBinding, data: String, position: Int) {
        // Each rebind installs a fresh outline provider tied to this row's binding.
        binding.riv.outlineProvider = AvatarOutlineProvider(binding)

        // Load the avatar image for this item
        val request = Glide.with(context).from(String::class.java)
        request.load(data)
        request.asBitmap().into(AvatarRequestListener(binding))

        if (selectedPosition == position) {
            // 8.666667 dp converted to pixels: at density 3.0 the elevation is 26 px.
            binding.riv.elevation = 8.666667f * context.resources.displayMetrics.density
            binding.ivSelected.visibility = View.VISIBLE
        } else {
            binding.riv.elevation = 0f
            binding.ivSelected.visibility = View.GONE
        }

        // Clicks on the whole row go through the base adapter's item click handling with this
        // row's data and position.
        bindItemClick(binding.root, binding, data, position)
    }

    fun updateSelectedPosition(recyclerView: RecyclerView, targetPosition: Int) {
        val previous = selectedPosition
        if (previous != targetPosition) {
            this.selectedPosition = targetPosition
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Rebinding the old row drops its elevation and marker, then the new row gains them in
            // show.
            notifyItemChanged(previous)
            notifyItemChanged(targetPosition)
        }
    }
}
