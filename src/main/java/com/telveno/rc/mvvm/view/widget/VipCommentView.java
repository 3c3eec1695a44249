/*
 * Shows a fixed list of member comments in a RecyclerView. The constructor builds three
 * VipCommentBean values, creates a VipCommentAdapter and hands it the list. For each row, the
 * adapter inflates item_vip_comment and binds it, and show() copies one bean's avatar, name, badge
 * and text into that row. The bean is a plain value holder whose equals, hashCode and toString all
 * cover the same four nullable fields.
 */
package com.telveno.rc.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.databinding.ItemVipCommentBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VipCommentView extends RecyclerView {

    /**
     * All four fields may be null; show() skips setting the avatar or badge image when icon or
     * vipType is null.
     */
    public static final class VipCommentBean {
        public Integer icon;
        public String name;
        public Integer vipType;
        public String content;

        public VipCommentBean(Integer icon, String name, Integer vipType, String content) {
            this.icon = icon;
            this.name = name;
            this.vipType = vipType;
            this.content = content;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof VipCommentBean) {
                    VipCommentBean vipCommentBean = (VipCommentBean) obj;
                    // Intrinsics.areEqual is null-safe, so two beans that hold null in the same
                    // fields and match elsewhere compare equal.
                    if (Intrinsics.areEqual(this.icon, vipCommentBean.icon) && Intrinsics.areEqual(this.name, vipCommentBean.name) && Intrinsics.areEqual(this.vipType, vipCommentBean.vipType) && Intrinsics.areEqual(this.content, vipCommentBean.content)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer icon = this.icon;
            int contentHash = 0;
            // Folds the fields left to right as ((icon*31 + name)*31 + vipType)*31 + content, with
            // a null field counting as 0 and overflow wrapping silently; for example a bean with
            // only icon = 1 hashes to 1*31*31*31 = 29791, and an all-null bean hashes to 0.
            int afterIcon = (icon != null ? icon.hashCode() : 0) * 31;
            String name = this.name;
            int afterName = (afterIcon + (name != null ? name.hashCode() : 0)) * 31;
            Integer vipType = this.vipType;
            int afterType = (afterName + (vipType != null ? vipType.hashCode() : 0)) * 31;
            String content = this.content;
            if (content != null) {
                contentHash = content.hashCode();
            }
            return afterType + contentHash;
        }

        @Override
        public String toString() {
            // Nulls print as the text null, so the no-argument bean gives
            // VipCommentBean(icon=null, name=null, vipType=null, content=null).
            StringBuilder sb1 = new StringBuilder("VipCommentBean(icon=");
            sb1.append(this.icon);
            sb1.append(", name=");
            sb1.append(name);
            sb1.append(", vipType=");
            sb1.append(this.vipType);
            sb1.append(", content=");
            sb1.append(this.content);
            sb1.append(")");
            return sb1.toString();
        }

        public VipCommentBean() {
            this(null, null, null, null);
        }
    }

    public static final class VipCommentAdapter extends BaseRecyclerViewAdapter {
        public VipCommentAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
            // Inflating against the parent with attach set to false still gives the row the
            // parent's layout params; the row is added by hand only when attachToRoot asks for it,
            // and the binding is returned either way.
            View inflate = layoutInflater.inflate(R.layout.item_vip_comment, viewGroup, false);
            if (attachToRoot) {
                viewGroup.addView(inflate);
            }
            ItemVipCommentBinding bind = ItemVipCommentBinding.bind(inflate);
            return bind;
        }

        @Override
        public ViewBinding getBinding(View view) {
            // Binds an already inflated row view without inflating it again.
            ItemVipCommentBinding bind = ItemVipCommentBinding.bind(view);
            return bind;
        }

        @Override
        public void show(ViewBinding viewBinding, Object obj, int position) {
            Integer badgeRes;
            // These casts assume the adapter only ever receives item_vip_comment bindings and
            // VipCommentBean data; anything else throws ClassCastException.
            ItemVipCommentBinding itemVipCommentBinding = (ItemVipCommentBinding) viewBinding;
            VipCommentBean vipCommentBean = (VipCommentBean) obj;
            Integer icon = vipCommentBean.icon;
            // A null icon leaves whatever image the recycled row last showed.
            if (icon != null) {
                itemVipCommentBinding.avatarView.setImageResource(icon.intValue());
            }
            TextView textView = itemVipCommentBinding.nameView;
            textView.setText(vipCommentBean.name);
            ImageView imageView = itemVipCommentBinding.badgeView;
            Integer type = vipCommentBean.vipType;
            // The badge is shown only for vip types 1 and 2
            boolean showBadge = type != null && (type.intValue() == 1 || type.intValue() == 2);
            // 0 is View.VISIBLE and 8 is View.GONE, so any vipType other than 1 or 2, including
            // null, removes the badge from the layout.
            imageView.setVisibility(showBadge ? 0 : 8);
            Integer badgeType = vipCommentBean.vipType;
            // Type 1 maps to the crown and type 2 to the diamond; for null or, say, type 3,
            // badgeRes stays null, no image is set, and the badge was already hidden above.
            if (badgeType != null && badgeType.intValue() == 1) {
                badgeRes = Integer.valueOf((int) R.drawable.ic_white_crown);
            } else if (badgeType != null) {
                badgeRes = badgeType.intValue() != 2 ? null : Integer.valueOf((int) R.drawable.ic_white_diamond);
            } else {
                badgeRes = null;
            }
            if (badgeRes != null) {
                itemVipCommentBinding.badgeView.setImageResource(badgeRes.intValue());
            }
            TextView textView2 = itemVipCommentBinding.contentView;
            textView2.setText(vipCommentBean.content);
        }
    }

    public VipCommentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Three hardcoded entries with vip types 2, 1 and 2, so every row shows a badge.
        ArrayList<VipCommentBean> comments = CollectionsKt.arrayListOf(new VipCommentBean[]{new VipCommentBean(Integer.valueOf(R.drawable.avatar_vip_comment1), "晴空飞鸟", 2, "家里的爸妈年纪大了，智能机不太会操作~自从用了这款软件，只要远程控制爸妈的手机就能帮助他们解决很多问题，太赞了，五星好评！"), new VipCommentBean(Integer.valueOf((int) R.drawable.avatar_vip_comment2), "山间清风", 1, "挺好用的软件，功能比较强大！不管可以远程看到爸妈得屏幕、语音通话，还能远程控制爸妈的手机。使用起来非常的流畅，不卡顿！强烈推荐大家也去下一个~"), new VipCommentBean(Integer.valueOf((int) R.drawable.avatar_vip_comment3), "橘色汽水", 2, "这款软件能远程屏幕共享，远程控制对方手机，帮我解决了我妈不会使用智能手机的问题， " +
"真的太实用了！价格一点也不贵，功能很强大，感谢开发者能做出这么一款厉害的软件出来")});
        Context context1 = getContext();
        // getContext() returns the context passed to super, so rows are inflated with this view's
        // own context.
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = new VipCommentAdapter(context1);
        setAdapter(baseRecyclerViewAdapter);
        baseRecyclerViewAdapter.setData(comments);
    }
}
