/*
 * Renders friend-application messages: each MessageBean supplies the applicant's avatar and
 * nickname through its user info, and the stated reason through its content. The read state
 * decides whether the divider shows. The whole row forwards clicks to ShareFriendItemClickListener
 * along with the message and its position.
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
import com.telveno.rc.databinding.ItemFriendApplyBinding;
import com.telveno.rc.mvvm.model.bean.MessageBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class FriendApplyAdapter extends BaseRecyclerViewAdapter {
    public FriendApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(2131493047, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemFriendApplyBinding bind = ItemFriendApplyBinding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding getBinding(View view) {
        ItemFriendApplyBinding bind = ItemFriendApplyBinding.bind(view);
        return bind;
    }

    @Override
    public void show(ViewBinding viewBinding, Object obj, int position) {
        ItemFriendApplyBinding binding = (ItemFriendApplyBinding) viewBinding;
        MessageBean data = (MessageBean) obj;

        UserBean userInfo = data.getUserInfo();
        // A message without user info passes null to Glide instead of throwing, and the
        // placeholder is still configured.
        Glide.with(context).load(userInfo != null ? userInfo.getAvatar() : null).placeholder(R.mipmap.icon_head_placeholder).into(binding.avatar);
        TextView textView = binding.name;
        UserBean userInfo1 = data.getUserInfo();
        // The nickname, not the name field, is shown; missing user info sets null text.
        textView.setText(userInfo1 != null ? userInfo1.getNickName() : null);
        TextView textView2 = binding.message;
        // The cast assumes any non-null content is an MCFriendApply; content of another type
        // throws ClassCastException here.
        MessageBean.MCFriendApply content = (MessageBean.MCFriendApply) data.getContent();
        textView2.setText(content != null ? content.getReason() : null);
        View view = binding.divider;
        // isRead is compared with 1: a read message hides the divider, and every other value, such
        // as 0, shows it.
        view.setVisibility(data.isRead() == 1 ? View.GONE : View.VISIBLE);

        binding.getRoot().setOnClickListener(new ShareFriendItemClickListener(this, binding, data, position));
    }
}
