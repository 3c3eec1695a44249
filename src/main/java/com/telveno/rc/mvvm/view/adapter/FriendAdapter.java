/*
 * Binds UserBean rows into friend-list items: inflateBinding and getBinding both produce an
 * ItemFriendBinding, and show fills it for one position. Rows 0 and 1 take a local icon resource,
 * while later rows load an avatar through Glide with a placeholder. Only row 1 can show the public
 * cornerMarkCount as a badge, so callers set that field before the row is bound.
 */
package com.telveno.rc.mvvm.view.adapter;

import com.telveno.rc.R;
import com.bumptech.glide.Glide;
import app.ui.misc.ShareFriendItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ItemFriendBinding;
import com.telveno.rc.mvvm.model.bean.GroupInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FriendAdapter extends BaseRecyclerViewAdapter {
    /**
     * Badge count read each time row 1 is bound; zero or less hides the badge, and a new value
     * only appears when that row is bound again.
     */
    public int cornerMarkCount;

    public FriendAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflated without attaching so the binding can be built from a detached view; the view is
        // added to the parent by hand only when attachToRoot asks for it.
        View view = inflater.inflate(2131493042, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemFriendBinding bind = ItemFriendBinding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding getBinding(View view) {
        ItemFriendBinding bind = ItemFriendBinding.bind(view);
        return bind;
    }

    @Override
    public void show(ViewBinding viewBinding, Object obj, int position) {
        ItemFriendBinding binding = (ItemFriendBinding) viewBinding;
        UserBean data = (UserBean) obj;
        // The first two rows use a local icon instead of a loaded avatar
        if (position < 2) {
            Integer icon = data.getIcon();
            // A null icon leaves the avatar view's current image untouched instead of clearing it.
            if (icon != null) {
                binding.avatar.setImageResource(icon);
            }
        } else {
            Glide.with(context).load(data.getAvatar()).placeholder(R.mipmap.icon_head_placeholder).into(binding.avatar);
        }
        TextView textView = binding.name;
        textView.setText(data.getName());
        GroupInfo groupInfo = data.getGroupInfo();
        // A missing GroupInfo yields null, which areEqual treats as not equal to true, so it takes
        // the same branch as a user who is not a friend.
        Boolean valueOf = groupInfo != null ? Boolean.valueOf(groupInfo.isFriend()) : null;
        if (Intrinsics.areEqual(valueOf, true)) {
            View view = binding.divider;
            view.setVisibility(8);
        } else {
            View view = binding.divider;
            view.setVisibility(0);
        }
        // The listener receives the adapter, the binding, the user and the position, so a click
        // can be traced back to this row.
        binding.getRoot().setOnClickListener(new ShareFriendItemClickListener(this, binding, data, position));

        // The corner mark is only shown on the second row
        TextView textView2 = binding.time;
        int cornerMarkCount = this.cornerMarkCount;
        textView2.setVisibility(position == 1 && cornerMarkCount > 0 ? View.VISIBLE : View.GONE);
        TextView textView3 = binding.time;
        // Reading back the visibility just set ties the text update to the same condition:
        // position 1 with a count of 3 shows "3", while any other row leaves its text as it was.
        if (textView3.getVisibility() == View.VISIBLE) {
            TextView textView4 = binding.time;
            textView4.setText(String.valueOf(cornerMarkCount));
        }
    }

}
