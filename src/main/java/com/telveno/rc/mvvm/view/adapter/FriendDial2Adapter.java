/*
 * Binds UserBean contacts to dial rows with a Glide avatar, a name and the phone number split into
 * digit groups. Unlike FriendDialAdapter, it groups numbers of any length and keeps a missing
 * number as null, and it has no divider handling. Clicks on the row go to
 * ShareFriendItemClickListener with the user and position.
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
import com.telveno.rc.databinding.ItemFriendDial2Binding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class FriendDial2Adapter extends BaseRecyclerViewAdapter {
    public FriendDial2Adapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(2131493049, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemFriendDial2Binding bind = ItemFriendDial2Binding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding getBinding(View view) {
        ItemFriendDial2Binding bind = ItemFriendDial2Binding.bind(view);
        return bind;
    }

    @Override
    public void show(ViewBinding viewBinding, Object obj, int position) {
        ItemFriendDial2Binding binding = (ItemFriendDial2Binding) viewBinding;
        UserBean data = (UserBean) obj;

        Glide.with(context).load(data.getAvatar()).placeholder(R.mipmap.icon_head_placeholder).into(binding.avatar);
        TextView textView = binding.name;
        textView.setText(data.getName());
        TextView textView2 = binding.status;
        String phone = data.getPhone();
        String formatted;
        if (phone != null) {
            // Group the digits as "xxx xxxx xxxx"
            StringBuilder sb = new StringBuilder(phone);
            // Spaces go after the third and the seventh digit; the second insert uses index 8
            // because the first space has already shifted the text by one. "12345678901" becomes
            // "123 4567 8901", "12345" becomes "123 45", and "123" stays unchanged.
            if (phone.length() > 3) {
                sb.insert(3, " ");
                // Checking the original length, not the builder's, keeps index 8 in range: an
                // 8-character number becomes "123 4567 8".
                if (phone.length() > 7) {
                    sb.insert(8, " ");
                }
            }
            formatted = sb.toString();
        } else {
            // A missing phone clears the status text instead of showing the word null.
            formatted = null;
        }
        textView2.setText(formatted);

        binding.getRoot().setOnClickListener(new ShareFriendItemClickListener(this, binding, data, position));
    }
}
