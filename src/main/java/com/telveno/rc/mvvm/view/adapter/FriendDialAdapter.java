/*
 * Binds UserBean contacts to dial rows: a Glide avatar with a placeholder, a name, the phone text
 * and a divider whose state depends on whether the row is last. Clicks on each row go to
 * ShareFriendItemClickListener together with the user and the position.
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
import com.telveno.rc.databinding.ItemFriendDialBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class FriendDialAdapter extends BaseRecyclerViewAdapter {
    public FriendDialAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(2131493048, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemFriendDialBinding bind = ItemFriendDialBinding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding getBinding(View view) {
        ItemFriendDialBinding bind = ItemFriendDialBinding.bind(view);
        return bind;
    }

    @Override
    public void show(ViewBinding viewBinding, Object obj, int position) {
        ItemFriendDialBinding binding = (ItemFriendDialBinding) viewBinding;
        UserBean data = (UserBean) obj;

        Glide.with(context).load(data.getAvatar()).placeholder(R.mipmap.icon_head_placeholder).into(binding.avatar);
        TextView textView = binding.name;
        textView.setText(data.getName());
        // An 11-digit number is shown as "xxx xxxx xxxx"
        StringBuilder sb = new StringBuilder(String.valueOf(data.getPhone()));
        if (sb.length() == 11) {
            // Index 8 already counts the space inserted at 3, giving "123 4567 8901" for
            // "12345678901".
            sb.insert(3, " ").insert(8, " ");
        }
        TextView textView2 = binding.status;
        textView2.setText(sb);
        // The last row is judged against getItemCount() at bind time, so the divider reflects the
        // list size at the moment this row was bound.
        if (position == getItemCount() - 1) {
            View view = binding.divider;
            view.setVisibility(8);
        } else {
            View view = binding.divider;
            view.setVisibility(0);
        }

        binding.getRoot().setOnClickListener(new ShareFriendItemClickListener(this, binding, data, position));
    }
}
