/*
 * Lets the user pick two relations from six-item grids and requests an invite link for the phone
 * number passed in the intent extras. Each grid click stores the selected position and re-runs
 * updateInviteButton, which dims the share button until both grids have a selection. init must run
 * before initListeners, because init creates the adapters, the view model and the share dialog
 * that the other methods use. A share click checks both selections and calls invite on the view
 * model. onInviteResult, from InviteResultListener, then fills and shows the share dialog, or
 * shows the server message in a toast. A tip dialog and a guide view shown on the first visit help
 * new users.
 */
package com.telveno.rc.mvvm.view.activity;

import android.content.Context;
import app.main.core.ui.page.callback.DismissCallback;
import common.app.core.ui.widget.listener.DismissClickListener;
import app.main.core.ui.contract.InviteRequester;
import app.main.core.ui.contract.InviteResultListener;
import com.melvitix.tools.utils.ToastUtil;
import com.melvitix.tools.dialog.ConfirmDialog;
import app.tools.base.span.SpanUtil;
import com.melvitix.tools.analytics.Analytics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.databinding.ActivityFriendInviteBinding;
import com.telveno.rc.databinding.DialogFriendInviteTipBinding;
import com.telveno.rc.databinding.ItemFriendInviteBinding;
import com.telveno.rc.mvvm.model.bean.OtherBean;
import com.telveno.rc.mvvm.view.adapter.FriendInviteAdapter;
import com.telveno.rc.mvvm.view.widget.FriendInviteGuideView;
import com.telveno.rc.mvvm.view.widget.ShareFriendInviteDialog;
import com.telveno.rc.mvvm.viewmodel.FriendInviteViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.collections.CollectionsKt;

/**
 * @Description: 邀请家人
 */
public final class FriendInviteActivity extends BaseActivity implements InviteResultListener {

    /**
     * The FriendInviteViewModel, seen through its InviteRequester interface. It is set in init, so
     * it is null before init has run.
     */
    public InviteRequester inviteViewModel;

    /**
     * Both adapters are built in init. initListeners dereferences both, so it throws a
     * NullPointerException if it is called first. The child adapter backs inviteList and the
     * parent adapter backs contactList.
     */
    public FriendInviteAdapter childRelationAdapter, parentRelationAdapter;

    /**
     * Taken from the "phone" extra. When it is null, a valid share click sends no request and
     * shows no message.
     */
    public String phone;

    /**
     * Created once in init. onInviteResult sets its link and shows it each time a URL comes back.
     */
    public ShareFriendInviteDialog shareDialog;

    @Override
    public void initListeners() {
        ((ActivityFriendInviteBinding) getBinding()).topDivider.setOnClickListener(this);
        ((ActivityFriendInviteBinding) getBinding()).bottomDivider.setOnClickListener(this);
        // Stores the tapped position as this grid's selection, then refreshes the share button's
        // alpha. The two grids keep separate selections.
        childRelationAdapter.onItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemFriendInviteBinding, FriendInviteAdapter.ItemBean>() {
            @Override
            public void onItemClick(View view, ItemFriendInviteBinding binding, FriendInviteAdapter.ItemBean data, int position) {
                childRelationAdapter.setSelectedPosition(position);
                updateInviteButton();
            }
        };
        // Same handling for the second grid, which feeds the second relation argument of invite.
        parentRelationAdapter.onItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemFriendInviteBinding, FriendInviteAdapter.ItemBean>() {
            @Override
            public void onItemClick(View view, ItemFriendInviteBinding binding, FriendInviteAdapter.ItemBean data, int position) {
                parentRelationAdapter.setSelectedPosition(position);
                updateInviteButton();
            }
        };
        ((ActivityFriendInviteBinding) getBinding()).shareText.setOnClickListener(this);
    }

    /**
     * Only changes how the button looks: alpha 0.5 if either grid has no selection, 1.0 if both
     * do. Clicks still reach onClick, which checks the selections again.
     */
    public final void updateInviteButton() {
        TextView inviteText = ((ActivityFriendInviteBinding) getBinding()).shareText;
        inviteText.setAlpha((childRelationAdapter.getSelectedItem() == null || parentRelationAdapter.getSelectedItem() == null) ? 0.5F : 1.0F);
    }

    @Override
    public void init() {
        setImmersive(true);
        // 顶部留出状态栏高度
        View frameLayout = ((ActivityFriendInviteBinding) getBinding()).frameLayout;
        // Same status bar padding as the other pages. If the system dimension is missing, the
        // identifier is 0 and the padding falls back to -1.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        ViewModel model = new ViewModelProvider(this).get(FriendInviteViewModel.class);
        BaseViewModel baseViewModel = (BaseViewModel) model;
        // The activity is passed to attachView as itself, which is also an InviteResultListener.
        baseViewModel.attachView(this);
        // This cast requires FriendInviteViewModel to implement InviteRequester. Otherwise init
        // fails with a ClassCastException.
        inviteViewModel = (InviteRequester) baseViewModel;
        Intent intent = getIntent();
        String string = null;
        // A missing intent, missing extras or missing key all leave phone null.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) string = bundle.getString("phone");
        }
        phone = string;
        childRelationAdapter = new FriendInviteAdapter(this);
        parentRelationAdapter = new FriendInviteAdapter(this);
        // The titles in these lists are the exact strings later sent by invite, so editing a label
        // also changes the value sent in the request.
        childRelationAdapter.setData(CollectionsKt.listOf(new FriendInviteAdapter.ItemBean[]{
                new FriendInviteAdapter.ItemBean(2131558660, "儿子"),
                new FriendInviteAdapter.ItemBean(2131558652, "女儿"),
                new FriendInviteAdapter.ItemBean(2131558656, "孙子"),
                new FriendInviteAdapter.ItemBean(2131558653, "孙女"),
                new FriendInviteAdapter.ItemBean(2131558657, "爱人"),
                new FriendInviteAdapter.ItemBean(2131558659, "其他")}));
        parentRelationAdapter.setData(CollectionsKt.listOf(new FriendInviteAdapter.ItemBean[]{
                new FriendInviteAdapter.ItemBean(2131558651, "爸爸"),
                new FriendInviteAdapter.ItemBean(2131558658, "妈妈"),
                new FriendInviteAdapter.ItemBean(2131558655, "爷爷"),
                new FriendInviteAdapter.ItemBean(2131558654, "奶奶"),
                new FriendInviteAdapter.ItemBean(2131558657, "爱人"),
                new FriendInviteAdapter.ItemBean(2131558659, "其他")}));
        RecyclerView recyclerView = ((ActivityFriendInviteBinding) getBinding()).inviteList;
        // Both grids use 3 columns, so each six-item list fills two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView = ((ActivityFriendInviteBinding) getBinding()).contactList;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView = ((ActivityFriendInviteBinding) getBinding()).inviteList;
        // With no item animator, changing the selection redraws items without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView = ((ActivityFriendInviteBinding) getBinding()).contactList;
        recyclerView.setItemAnimator(null);
        recyclerView = ((ActivityFriendInviteBinding) getBinding()).inviteList;
        // inviteList shows the child relation adapter and contactList shows the parent relation
        // adapter. onClick depends on this pairing for its toasts and for the argument order.
        recyclerView.setAdapter(childRelationAdapter);
        recyclerView = ((ActivityFriendInviteBinding) getBinding()).contactList;
        recyclerView.setAdapter(parentRelationAdapter);
        shareDialog = new ShareFriendInviteDialog(this);
        // Sets the starting alpha from whatever the adapters report as selected before any tap.
        updateInviteButton();
        // 显示引导动画，只在首次进入时显示
        if (!this.getSharedPreferences("FriendInviteActivity_guide", Context.MODE_PRIVATE).getBoolean("FriendInviteActivity_guide", false)) {
            ((ActivityFriendInviteBinding) getBinding()).guideView.show();
            // The flag is written as soon as the guide is shown, so the guide appears only while
            // the flag is unset. apply saves it asynchronously.
            SharedPreferences.Editor editor = getSharedPreferences("FriendInviteActivity_guide", Context.MODE_PRIVATE).edit();
            editor.putBoolean("FriendInviteActivity_guide", true);
            editor.apply();
        }
        // 日志
        Analytics.track("invite_friend_page_show");
    }

    @Override
    public void onClick(View v) {
        Integer viewId = null;
        if (v != null) viewId = v.getId();
        if (viewId != null && viewId.intValue() == R.id.topDivider) {
            finish();
        } else if (viewId != null && viewId.intValue() == R.id.bottomDivider) {
            // The tip dialog's binding is built by hand with the same pattern as inflateBinding:
            // id follows each lookup so the exception can name the missing view.
            View view = getLayoutInflater().inflate(R.layout.dialog_friend_invite_tip, null, false);
            int id = R.id.cancelButton;
            TextView tvCancel = (TextView) view.findViewById(R.id.cancelButton);
            if (tvCancel != null) {
                id = R.id.confirmButton;
                TextView tvConfirm = (TextView) view.findViewById(R.id.confirmButton);
                if (tvConfirm != null) {
                    id = R.id.messageText;
                    TextView tvMessage = (TextView) view.findViewById(R.id.messageText);
                    if (tvMessage != null) {
                        id = R.id.titleText;
                        TextView tvTitle = (TextView) view.findViewById(R.id.titleText);
                        if (tvTitle != null) {
                            id = R.id.contentText;
                            TextView tvContent = (TextView) view.findViewById(R.id.contentText);
                            if (tvContent != null) {
                                DialogFriendInviteTipBinding dialogBinding = new DialogFriendInviteTipBinding((FrameLayout) view, tvCancel, tvConfirm, tvMessage, tvTitle, tvContent);
                                // Each step's text has its quoted phrase highlighted in the same
                                // color. The three steps go into textView9, textView8 and
                                // contentText, in that order.
                                SpannableString spannableString1 = SpanUtil.highlight("1、点击\"一键邀请\"按钮，通过微信等方式分享给您的家人", "一键邀请", ContextCompat.getColor(this, 2131034197), null);
                                SpannableString spannableString2 = SpanUtil.highlight("3、让您的家人点击\"首页-我的家人\"，同意您的添加申请", "首页-我的家人", ContextCompat.getColor(this, 2131034197), null);
                                TextView tv1 = dialogBinding.textView9;
                                tv1.setText(spannableString1);
                                TextView tv2 = dialogBinding.textView8;
                                tv2.setText("2、让您的家人下载、安装APP并进行注册");
                                TextView tv3 = dialogBinding.contentText;
                                tv3.setText(spannableString2);

                                FrameLayout rootLayout = dialogBinding.rootView;
                                // The dialog wraps the inflated root, centered on screen. A
                                // DismissCallback for this activity is set as its dismiss
                                // listener.
                                ConfirmDialog dialogHelper = new ConfirmDialog(this, rootLayout, Gravity.CENTER);
                                dialogHelper.setCancelable(true, false);
                                dialogHelper.setOnDismissListener(new DismissCallback(this));
                                dialogHelper.create();
                                dialogBinding.default_.setOnClickListener(new DismissClickListener(dialogHelper));
                                dialogHelper.show();
                                // 日志
                                Analytics.track("invite_note_pop_show");
                                Analytics.track("strategy_click");
                                // Returning here keeps the successful path from reaching the throw
                                // below.
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five dialog views is missing from its layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else if (viewId != null && viewId.intValue() == R.id.shareText) {
            // Takes the title of each grid's current selection, or null where a grid has nothing
            // selected.
            FriendInviteAdapter.ItemBean item0 = childRelationAdapter.getSelectedItem();
            String selectedRelation0 = item0 != null ? item0.title : null;
            FriendInviteAdapter.ItemBean item1 = parentRelationAdapter.getSelectedItem();
            String selectedRelation1 = item1 != null ? item1.title : null;
            // The child grid is checked first, so when both grids are empty only its toast is
            // shown.
            if (selectedRelation0 == null) {
                ToastUtil.show("请选择你是他的谁");
            } else if (selectedRelation1 == null) {
                ToastUtil.show("请选择将他备注为");
            } else {
                String phone = this.phone;
                // With no phone number, the click ends here silently: no request, no toast and no
                // event.
                if (phone != null) {
                    InviteRequester inviteRequester = inviteViewModel;
                    // The order is phone, then the parent-grid title, then the child-grid title.
                    // For example, picking 儿子 and 妈妈 sends (phone, "妈妈", "儿子").
                    inviteRequester.invite(phone, selectedRelation1, selectedRelation0);
                    // 日志
                    Analytics.track("one_click_invitation_button_click");
                }
            }
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        // Inflated without a parent and cast to ConstraintLayout at the end, so the layout root
        // must be that type.
        View view = this.getLayoutInflater().inflate(R.layout.activity_friend_invite, null, false);
        // id always holds the view being looked up, so a missing view among the ten checked here
        // is named in the exception.
        int id = R.id.guideView;
        FriendInviteGuideView guideView = (FriendInviteGuideView) view.findViewById(R.id.guideView);
        if (guideView != null) {
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
            if (frameLayout != null) {
                id = R.id.headerImage;
                ImageView headerImage = (ImageView) view.findViewById(R.id.headerImage);
                if (headerImage != null) {
                    id = R.id.contactList;
                    RecyclerView contactList = (RecyclerView) view.findViewById(R.id.contactList);
                    if (contactList != null) {
                        id = R.id.inviteList;
                        RecyclerView inviteList = (RecyclerView) view.findViewById(R.id.inviteList);
                        if (inviteList != null) {
                            id = R.id.headerText;
                            TextView headerText = (TextView) view.findViewById(R.id.headerText);
                            if (headerText != null) {
                                id = R.id.shareText;
                                TextView shareText = (TextView) view.findViewById(R.id.shareText);
                                if (shareText != null) {
                                    id = R.id.tipText;
                                    TextView tipText = (TextView) view.findViewById(R.id.tipText);
                                    if (tipText != null) {
                                        id = R.id.topDivider;
                                        View topDivider = view.findViewById(R.id.topDivider);
                                        if (topDivider != null) {
                                            id = R.id.bottomDivider;
                                            View bottomDivider = view.findViewById(R.id.bottomDivider);
                                            if (bottomDivider != null) {
                                                ActivityFriendInviteBinding binding = new ActivityFriendInviteBinding((ConstraintLayout) view, guideView, frameLayout, headerImage, contactList, inviteList, headerText, shareText, tipText, topDivider, bottomDivider);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the page layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Request errors are dropped. The user gets no toast, and the share dialog does not open.
     */
    @Override
    public void onError(Throwable throwable) {
        // 错误不做处理
    }


    @Override
    public void onInviteResult(Bean<OtherBean> bean) {
        // Code 0 takes the success path. Any other code shows the server's message in a toast.
        if (bean.getCode() == 0) {
            OtherBean data = bean.getData();
            // If the data or its URL is null, nothing is shown, even though the code was 0.
            if (data != null) {
                String url = data.getUrl();
                if (url != null) {
                    // The link is stored before the dialog is shown, so it is already set when the
                    // dialog appears.
                    shareDialog.inviteLink = url;
                    shareDialog.dialogHelper.show();
                }
            }
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }
}
