/*
 * Shows invite options as ItemBean tiles, with at most one selected through selectedPosition.
 * setSelectedPosition stores the new index and notifies only the old and new rows. Their next show
 * draws the selected tile raised, fully opaque and checked, and every other tile flat, at 0.7
 * alpha and unchecked. Each avatar is loaded as a bitmap into an AvatarTarget, and getSelectedItem
 * maps the current selection back to its ItemBean in dataList.
 */
package com.telveno.rc.mvvm.view.adapter;

import com.bumptech.glide.Glide;
import app.base.ui.mvvm.view.listener.AvatarTarget;
import app.base.ui.mvvm.view.listener.CornerOutlineProvider;
import app.ui.misc.ShareFriendItemClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telveno.rc.databinding.ItemFriendInviteBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FriendInviteAdapter extends BaseRecyclerViewAdapter {
    /**
     * Null means nothing is selected; writing this public field directly skips
     * setSelectedPosition, so no rows are redrawn.
     */
    public Integer selectedPosition;

    public FriendInviteAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(2131493052, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemFriendInviteBinding bind = ItemFriendInviteBinding.bind(view);
        return bind;
    }

    // Refreshes both the previously and the newly selected item
    public final void setSelectedPosition(Integer position) {
        // areEqual compares the boxed values, so setting the same index again, or null again,
        // notifies nothing.
        if (!Intrinsics.areEqual(this.selectedPosition, position)) {
            // The old index is kept before the overwrite: going from 2 to 5 notifies row 2 and
            // then row 5, and going from 2 to null notifies only row 2.
            Integer oldPosition = this.selectedPosition;
            this.selectedPosition = position;
            if (oldPosition != null) {
                notifyItemChanged(oldPosition);
            }
            Integer newPosition = this.selectedPosition;
            if (newPosition != null) {
                notifyItemChanged(newPosition);
            }
        }
    }

    @Override
    public ViewBinding getBinding(View view) {
        ItemFriendInviteBinding bind = ItemFriendInviteBinding.bind(view);
        return bind;
    }

    @Override
    public void show(ViewBinding viewBinding, Object obj, int position) {
        ItemFriendInviteBinding binding = (ItemFriendInviteBinding) viewBinding;
        ItemBean data = (ItemBean) obj;
        ImageView imageView = binding.rivAvatar;
        // A provider is set on each bind so the elevation shadow follows the outline built for
        // this binding.
        imageView.setOutlineProvider(new CornerOutlineProvider(binding));
        // The target tints the avatar's shadow with a colour taken from the image
        Glide.with(context).load(data.avatar).asBitmap().into(new AvatarTarget(binding));
        Integer num = this.selectedPosition;
        int position1 = position;
        if (num != null && position1 == num) {
            Resources system = Resources.getSystem();
            // 11dp converted to pixels with the system display metrics, e.g. 11 × 3.0 = 33 px at a
            // density of 3.0; the avatar and the check mark get the same elevation.
            float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11F, system.getDisplayMetrics());
            ImageView imageView1 = binding.rivAvatar;
            imageView1.setElevation(applyDimension);
            ImageView imageView2 = binding.rivAvatar;
            imageView2.setAlpha(1.0F);
            ImageView imageView3 = binding.rivChecked;
            imageView3.setElevation(applyDimension);
            ImageView imageView4 = binding.rivChecked;
            imageView4.setVisibility(View.VISIBLE);
        } else {
            // Unselected tiles reset elevation, alpha and check visibility, which a reused view
            // may still carry from a selected row.
            ImageView imageView1 = binding.rivAvatar;
            imageView1.setElevation(0.0F);
            ImageView imageView2 = binding.rivAvatar;
            imageView2.setAlpha(0.7F);
            ImageView imageView3 = binding.rivChecked;
            imageView3.setElevation(0.0F);
            ImageView imageView4 = binding.rivChecked;
            imageView4.setVisibility(View.GONE);
        }
        TextView textView = binding.tv;
        textView.setText(data.title);

        // The bound position goes to the shared click listener with the item.
        binding.getRoot().setOnClickListener(new ShareFriendItemClickListener(this, binding, data, position1));
    }

    public final ItemBean getSelectedItem() {
        Integer i = selectedPosition;
        // The stored index must still fall within dataList; nothing here adjusts it when the list
        // changes.
        return i != null ? (ItemBean) dataList.get(i) : null;
    }

    /**
     * Value type for one tile: a nullable avatar passed to Glide as the load model, and a nullable
     * title; equality and hashing cover both fields.
     */
    public final static class ItemBean {
        public Integer avatar;
        public String title;

        public ItemBean() {
            // The no-argument form leaves both fields null.
            this(null, null);
        }

        public ItemBean(Integer avatar, String title) {
            this.avatar = avatar;
            this.title = title;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ItemBean) {
                    ItemBean bean = (ItemBean) other;
                    // areEqual treats two nulls as equal, so two beans with both fields null are
                    // equal.
                    if (Intrinsics.areEqual(avatar, bean.avatar) && Intrinsics.areEqual(title, bean.title)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer avatar = this.avatar;
            // A null field counts as 0: with both fields null the hash is 0 × 31 + 0 = 0, and the
            // avatar's hash is weighted by 31 before the title's is added.
            int result = (avatar != null ? avatar.hashCode() : 0) * 31;
            String title = this.title;
            return result + (title != null ? title.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists both fields in declaration order; a null field is appended as null.
            return new StringBuilder("ItemBean(avatar=").append(avatar).append(", title=").append(title).append(")").toString();
        }

    }
}
