package com.telveno.rc.mvvm.view.widget;

import android.view.Gravity;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.app.App;
import com.telveno.rc.app.data.AppFlags;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.DialogSessionShareBinding;
import com.telveno.rc.databinding.ItemDialogSessionShareBinding;
import com.telveno.rc.databinding.LayoutToastBinding;
import com.bumptech.glide.Glide;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.dialog.ConfirmDialog;
import com.melvitix.tools.utils.ActivityNavigator;
import com.melvitix.tools.utils.ToastHolder;
import com.melvitix.tools.utils.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.internal.Intrinsics;
import lib.remote.client.mvvm.view.widget.ShareImageTarget;
import app.ui.misc.SessionShareItemClickListener;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class ShareSessionDialog {
    public final ConfirmDialog popupView;
    public final Activity activity;
    public final DialogSessionShareBinding binding;
    public final ShareSessionDialogAdapter adapter;
    public String phone;
    public String shareMessage = "Hi，我正在用助联向你发起协助申请";
    public String shareDescription = "助联，陪你一起教父母使用手机，跨越“数字鸿沟”，让科技无碍未来";
    public String shareUrl = "https://api.helplink.example/share";
    public String shareLogoUrl = "https://www.helplink.example/img/share_logo.png";

    public ShareSessionDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_session_share, null, false);
        int i = R.id.rv;
        RecyclerView rv = inflate.findViewById(i);
        if (rv != null) {
            i = R.id.tv2;
            TextView tvCancel = inflate.findViewById(i);
            if (tvCancel != null) {
                i = R.id.tvc;
                TextView tvTitle = inflate.findViewById(i);
                if (tvTitle != null) {
                    i = R.id.tv;
                    TextView textView = inflate.findViewById(i);
                    if (textView != null) {
                        // All four child views were found, so the binding can be built around the
                        // inflated root, which must be a FrameLayout.
                        DialogSessionShareBinding dialogSessionShareBinding = new DialogSessionShareBinding((FrameLayout) inflate, rv, tvCancel, tvTitle, textView);
                        Intrinsics.checkNotNullExpressionValue(dialogSessionShareBinding, "DialogSessionShareBindin\u2026tInflater.from(activity))");
                        this.binding = dialogSessionShareBinding;
                        FrameLayout frameLayout = dialogSessionShareBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                        // Popup anchored at the bottom of the screen (Gravity.BOTTOM)
                        ConfirmDialog popupDialog = new ConfirmDialog(activity, frameLayout, Gravity.BOTTOM);
                        // The popup can be dismissed by the user; the Cancel button and each
                        // successful action also dismiss it.
                        popupDialog.setCancelable(true, false);
                        this.popupView = popupDialog;
                        this.adapter = new ShareSessionDialogAdapter(activity);
                        // Three columns, so the three share options fill one row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                        RecyclerView recyclerView = this.binding.rv;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
                        recyclerView.setLayoutManager(gridLayoutManager);
                        RecyclerView recyclerView2 = this.binding.rv;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
                        recyclerView2.setAdapter(this.adapter);
                        this.binding.cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                ShareSessionDialog.this.popupView.dismiss();
                            }
                        });
                        ArrayList items = new ArrayList();
                        // The third argument is the type that onItemClick switches on: 0 places a
                        // call, 1 opens SMS, 2 shares to WeChat.
                        items.add(new ShareItem(R.mipmap.icon_share_session_call, "电话", 0));
                        items.add(new ShareItem(R.mipmap.icon_share_session_sms, "短信", 1));
                        items.add(new ShareItem(R.mipmap.icon_share_session_wx, "微信", 2));
                        this.adapter.setData(items);
                        this.adapter.onItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Object bindingObject, Object data, int position) {
                                ItemDialogSessionShareBinding itemBinding = (ItemDialogSessionShareBinding) bindingObject;
                                ShareItem shareItem = (ShareItem) data;
                                Intrinsics.checkNotNullParameter(itemBinding, "binding");
                                Intrinsics.checkNotNullParameter(shareItem, "data");
                                int type = shareItem.type;
                                if (type == 0) {
                                    String phoneNumber = ShareSessionDialog.this.phone;
                                    // With no phone number, tapping does nothing and the dialog
                                    // stays open; phone is filled only by updateInviteStatus.
                                    if (phoneNumber != null) {
                                        Activity activity2 = ShareSessionDialog.this.activity;
                                        String[] permissions = {"android.permission.CALL_PHONE"};
                                        Intrinsics.checkNotNullParameter(activity2, "activity");
                                        Intrinsics.checkNotNullParameter(permissions, "permissions");
                                        int length = permissions.length;
                                        boolean granted = true;
                                        for (int index = 0; index < length; index++) {
                                            String permission = permissions[index];
                                            if (Intrinsics.areEqual(permission, "android.permission.WRITE_SETTINGS")) {
                                                // Below API 23 this permission is granted at install
                                                // time, so it needs no check there.
                                                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity2)) {
                                                    // WRITE_SETTINGS cannot be asked for through a
                                                    // runtime prompt, so the system settings screen is
                                                    // opened instead; 43096 is the same request code
                                                    // used for runtime permissions below.
                                                    activity2.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + activity2.getPackageName())), 43096);
                                                    granted = false;
                                                    break;
                                                }
                                            } else if (ContextCompat.checkSelfPermission(activity2, permission) != 0) {
                                                Intrinsics.checkNotNullParameter(activity2, "activity");
                                                Intrinsics.checkNotNullParameter(permissions, "permissions");
                                                // Asks again for the whole array, not just the
                                                // missing entry, and stops at the first missing one;
                                                // the call is not placed, so the user has to tap
                                                // again after granting.
                                                ActivityCompat.requestPermissions(activity2, permissions, 43096);
                                                granted = false;
                                                break;
                                            }
                                        }
                                        // The call is started only when every permission in the
                                        // array is already held; the request paths above leave
                                        // granted false.
                                        if (granted) {
                                            Intent intent = new Intent("android.intent.action.CALL");
                                            intent.setData(Uri.parse("tel:" + phoneNumber));
                                            ShareSessionDialog.this.activity.startActivity(intent);
                                            ShareSessionDialog.this.popupView.dismiss();
                                        }
                                    }
                                } else if (type == 1) {
                                    String phoneNumber = ShareSessionDialog.this.phone;
                                    if (phoneNumber != null) {
                                        Uri parse = Uri.parse("smsto:" + phoneNumber);
                                        Intent intent2 = new Intent("android.intent.action.SENDTO", parse);
                                        // The SMS body is the message and the link joined by one
                                        // space.
                                        intent2.putExtra("sms_body", ShareSessionDialog.this.shareMessage + " " + ShareSessionDialog.this.shareUrl);
                                        try {
                                            ShareSessionDialog.this.activity.startActivity(intent2);
                                        } catch (ActivityNotFoundException e) {
                                            ToastUtil.show("未找到短信应用");
                                        }
                                        ShareSessionDialog.this.popupView.dismiss();
                                    }
                                } else if (type == 2) {
                                    IWXAPI iwxapi = App.wxApi;
                                    // A missing API handle counts the same as WeChat not being
                                    // installed.
                                    if (iwxapi != null && iwxapi.isWXAppInstalled()) {
                                        // The logo is loaded asynchronously and ShareImageTarget
                                        // receives the result, so the dialog is dismissed before
                                        // the image has arrived.
                                        Glide.with(ShareSessionDialog.this.activity).load(ShareSessionDialog.this.shareLogoUrl).asBitmap().into(new ShareImageTarget(ShareSessionDialog.this));
                                        ShareSessionDialog.this.popupView.dismiss();
                                    } else {
                                        // The toast is shown on whichever activity is in front,
                                        // which may not be this dialog's activity, and never on
                                        // one that is finishing.
                                        Activity current = ActivityNavigator.currentActivity();
                                        if (current != null) {
                                            Intrinsics.checkNotNullParameter(current, "activity");
                                            if (!StringsKt.isBlank("微信未安装") && !current.isFinishing()) {
                                                LayoutToastBinding toastBinding = LayoutToastBinding.inflate(current.getLayoutInflater());
                                                toastBinding.container.setBackgroundResource(R.color.color_toast_background);
                                                toastBinding.messageView.setTextColor(ContextCompat.getColor(current, R.color.color_toast_text));
                                                toastBinding.messageView.setText("微信未安装");
                                                Toast toast = new Toast(current);
                                                toast.setView(toastBinding.getRoot());
                                                toast.show();
                                                ToastHolder.setToast(toast);
                                            }
                                        }
                                    }
                                }
                            }
                        };
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups above returned null; i still holds the ID of
        // the view that was missing, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Refreshes the phone number every time, then shows the dialog only while an invitation is
     * pending without a response. 0 means no answer and 1 means declined; any other value keeps
     * the previous title.
     */
    public final void updateInviteStatus(int i) {
        UserBean userBean = AppFlags.currentUser;
        // With no logged-in user, phone becomes null, which turns the call and SMS items into
        // no-ops.
        this.phone = userBean != null ? userBean.getPhone() : null;
        if (AppFlags.isOutgoing && !AppFlags.isConnected) {
            if (i == 0) {
                TextView textView = this.binding.statusText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                textView.setText("对方暂无应答");
            } else if (i == 1) {
                TextView textView2 = this.binding.statusText;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTitle");
                textView2.setText("对方拒绝了协助邀请");
            }
            this.popupView.show();
        }
    }

    public class ShareSessionDialogAdapter extends BaseRecyclerViewAdapter {
        public ShareSessionDialogAdapter(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View inflate = layoutInflater.inflate(R.layout.item_dialog_session_share, viewGroup, false);
            // The item view is inflated without a parent so that the layout params come from
            // viewGroup; it is added by hand only when the caller asks.
            if (attachToRoot) {
                viewGroup.addView(inflate);
            }
            ItemDialogSessionShareBinding binding = ItemDialogSessionShareBinding.bind(inflate);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemDialogSessionShareBi\u2026er, parent, attachToRoot)");
            return binding;
        }

        @Override
        public ViewBinding getBinding(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ItemDialogSessionShareBinding binding = ItemDialogSessionShareBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemDialogSessionShareBinding.bind(view)");
            return binding;
        }

        @Override
        public void show(ViewBinding viewBinding, Object data, int i) {
            ItemDialogSessionShareBinding itemBinding = (ItemDialogSessionShareBinding) viewBinding;
            ShareItem shareItem = (ShareItem) data;
            Intrinsics.checkNotNullParameter(itemBinding, "binding");
            Intrinsics.checkNotNullParameter(shareItem, "data");
            Glide.with(ShareSessionDialog.this.activity).load(shareItem.iconRes).into(itemBinding.icon);
            TextView textView = itemBinding.tv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tv");
            textView.setText(shareItem.title);
            // Clicks go through ShareItemClickListener, which receives the adapter, binding, item
            // and position.
            itemBinding.container.setOnClickListener(new SessionShareItemClickListener(this, itemBinding, shareItem, i));
        }
    }

    /**
     * Holds one share option: the icon resource, the label and the action type code.
     */
    public final class ShareItem {
        public String title;
        public int type;
        public int iconRes;

        public ShareItem(int iconRes, String title, int type) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.iconRes = iconRes;
            this.title = title;
            this.type = type;
        }
    }
}
