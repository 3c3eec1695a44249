/*
 * Settings screen that shows the signed-in user's avatar, nickname and VIP state from
 * AppState.userLiveData, and routes taps on its rows to other screens, putting most of them behind
 * a login check. Scrolling and the spring layout's overscroll both write shared offset fields,
 * which updateHeaderAlpha turns into a background shift and a header fade. The observer stores the
 * user and clears avatarBitmap when logged out, and onClick reads both to decide whether the
 * avatar preview or the VIP screen opens. init must have run before a share tap, since it creates
 * shareDialog.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import com.telveno.rc.app.login.LoginChecker;
import com.telveno.rc.app.data.AppCache;
import com.telveno.rc.app.data.AppState;
import app.ui.photo.anim.ImageItem;
import module.rc.app.ui.view.target.AvatarTarget;
import com.melvitix.tools.analytics.Analytics;
import com.melvitix.tools.utils.ActivityNavigator;
import com.melvitix.tools.utils.DateFormatter;
import com.melvitix.tools.utils.EnableViewRunnable;
import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivitySetting2Binding;
import com.telveno.rc.mvvm.model.bean.InvitationInfo;
import com.telveno.rc.mvvm.model.bean.WebInfo;
import com.telveno.rc.mvvm.view.widget.ShareDialog;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BaseActivity {
    /**
     * Latest user from a successful userLiveData emission, or null when that emission carried no
     * user; onClick checks it before opening the avatar preview, the VIP screen or the invitation
     * page.
     */
    public UserBean user;
    /**
     * Bitmap handed to the avatar preview; the logged-out branch sets it to null, so an avatar tap
     * opens nothing until a bitmap is present again.
     */
    public Bitmap avatarBitmap;
    /**
     * Overscroll distance from the spring layout, stored as a positive number when the reported
     * offset is negative and reset to 0 otherwise; updateHeaderAlpha adds it to scrollOffset.
     */
    public float overscrollOffset;
    /**
     * Last absolute vertical scroll position of springScrollView in pixels, replaced on every
     * scroll event.
     */
    public float scrollOffset;
    /**
     * Assigned at the end of init; a share tap while it is still null throws instead of showing
     * anything.
     */
    public ShareDialog shareDialog;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the screen returns to the foreground, so the view event is
        // tracked on every return from a child screen too.
        Analytics.track("Setting_view");
    }

    @Override
    public ViewBinding inflateBinding() {
        // Every other method casts getBinding() back to ActivitySetting2Binding, so the type
        // inflated here has to match that cast.
        ActivitySetting2Binding inflate = ActivitySetting2Binding.inflate(getLayoutInflater());
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ActivitySetting2Binding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initListeners() {
        // 标题栏返回：单击关闭页面
        ((ActivitySetting2Binding) this.getBinding()).titleBinding.separatorView.setOnClickListener(this);
        // 头像：单击查看大头像
        ((ActivitySetting2Binding) this.getBinding()).roundImageView.setOnClickListener(this);
        // 阻尼布局：滚动的越界效果
        ((ActivitySetting2Binding) this.getBinding()).springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(final float offset) {
                // Negative offsets become a positive overscrollOffset that shifts the background;
                // non-negative offsets zoom the background instead and add no shift.
                if (offset < 0) {
                    overscrollOffset = -offset;
                } else {
                    ImageView imageView = SettingActivity.bindingOf(SettingActivity.this).imageView;
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivBg");
                    // Float division because offset is a float; the scale grows twice as fast as
                    // offset relative to the image height. For example, with a 300px image and an
                    // offset of 60, 60/300*2+1 = 1.4, and an offset of 0 gives 1, the normal size.
                    final float scale = offset / imageView.getHeight() * 2 + 1;
                    ImageView imageView15 = SettingActivity
                            .bindingOf(SettingActivity.this).imageView;
                    Intrinsics.checkExpressionValueIsNotNull(imageView15, "binding.ivBg");
                    imageView15.setScaleX(scale);
                    ImageView imageView16 = SettingActivity
                            .bindingOf(SettingActivity.this).imageView;
                    Intrinsics.checkExpressionValueIsNotNull(imageView16, "binding.ivBg");
                    imageView16.setScaleY(scale);
                    // Cleared so that an earlier negative overscroll no longer shifts the
                    // background while it is zoomed.
                    overscrollOffset = 0;
                }
                // Recomputed after either branch so the header fade and background shift follow
                // the new overscroll value.
                updateHeaderAlpha(SettingActivity.this);
            }
        });
        ((ActivitySetting2Binding) this.getBinding()).springScrollView.addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the absolute position, not a delta, so it overwrites scrollOffset
                // rather than adding to it.
                int offset = scrollY;
                String value = String.valueOf(SettingActivity.this.scrollOffset = offset);
                Log.d("ssvOffset", value);
                // Same recomputation as the overscroll path, so both sources are always combined
                // in one place.
                updateHeaderAlpha(SettingActivity.this);
            }
        });
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout9.setOnClickListener(this); // 单击跳转：个人资料
        ((ActivitySetting2Binding) this.getBinding()).roundImageView2.setOnClickListener(this); // 单击跳转：开通VIP
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout6.setOnClickListener(this); // 单击跳转：个人资料
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout3.setOnClickListener(this); // 单击跳转：来电记录
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout7.setOnClickListener(this); // 单击跳转：安全设置
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout5.setOnClickListener(this); // 单击跳转：更多设置
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout2.setOnClickListener(this); // 单击跳转：意见与反馈
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout.setOnClickListener(this); // 单击跳转：关于
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout8.setOnClickListener(this); // 单击分享
        ((ActivitySetting2Binding) this.getBinding()).constraintLayout4.setOnClickListener(this); // 单击跳转：邀请码
    }

    @Override
    public void init() {
        setImmersive(true);
        FrameLayout frameLayout = ((ActivitySetting2Binding) this.getBinding()).frameLayout;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.fl");
        // 顶部留出状态栏高度
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system status_bar_height dimension is looked up by name, and getIdentifier returns 0
        // when no such resource exists.
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        ConstraintLayout constraintLayout = ((ActivitySetting2Binding) this.getBinding()).constraintLayout4;
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.clSettingInvitationCode");
        // The invitation-code row starts hidden (8 is View.GONE); only the observer shows it, and
        // only when isForceActivation() returns 1.
        constraintLayout.setVisibility(8);
        // Passing the activity as LifecycleOwner means emissions are delivered only while it is
        // started, and the observer is removed when it is destroyed.
        AppState.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                Bean bean = (Bean) value;
                // Only code 0 is handled; an emission with any other code leaves the screen
                // exactly as it was.
                if (bean.getCode() == 0) {
                    SettingActivity settingActivity = SettingActivity.this;
                    settingActivity.user = (UserBean) bean.getData();
                    UserBean user = settingActivity.user;
                    // A code-0 emission whose data is null falls through to the logged-out layout
                    // below.
                    if (user != null) {
                        // Glide loads the avatar URL as a bitmap and delivers it to AvatarTarget
                        // with this activity.
                        Glide.with(settingActivity).load(user.getAvatar()).asBitmap().into(new AvatarTarget(settingActivity));
                        TextView textView = ((ActivitySetting2Binding) settingActivity.getBinding()).textView;
                        textView.setText(user.getNickName());
                        StringBuilder sb = new StringBuilder(String.valueOf(user.getPhone()));
                        if (sb.length() == 11) {
                            sb.insert(3, " ").insert(8, " ");
                        }
                        InvitationInfo invitationInfo = user.getInvitationInfo();
                        // The row is shown (0 is View.VISIBLE) only when invitation info exists
                        // and isForceActivation() equals 1.
                        if (invitationInfo != null && invitationInfo.isForceActivation() == 1) {
                            ConstraintLayout constraintLayout = ((ActivitySetting2Binding)
                                    settingActivity.getBinding()).constraintLayout4;
                            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.clSettingInvitationCode");
                            constraintLayout.setVisibility(0);
                        }
                        ImageView imageView = ((ActivitySetting2Binding) settingActivity.getBinding()).imageView2;
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivUserVip");
                        Integer vipType = Integer.valueOf(user.getVipType());
                        boolean z = false;
                        // z ends up true, hiding the badge, for every vipType except 1 and 2; for
                        // example 0 or 3 hides it.
                        if (!(vipType != null && vipType.intValue() == 1)) {
                            if (!(vipType != null && vipType.intValue() == 2)) {
                                z = true;
                            }
                        }
                        imageView.setVisibility(z ? 8 : 0);
                        // The icon follows the same two types; for any other type resId stays null
                        // and the badge image is left unchanged while the badge is hidden.
                        Integer resId = null;
                        int vipType2 = user.getVipType();
                        if (vipType2 == 1) {
                            resId = Integer.valueOf(R.mipmap.icon_vip_type_1);
                        } else if (vipType2 == 2) {
                            resId = Integer.valueOf(R.mipmap.icon_vip_type_2);
                        }
                        if (resId != null) {
                            int resId2 = resId.intValue();
                            ((ActivitySetting2Binding) settingActivity.getBinding()).imageView2.setImageResource(resId2);
                        }
                        String hint = "开通VIP 专享优质特权";
                        int vipType3 = user.getVipType();

                        String payText = "立即开通";
                        // Only types 1 and 2 change the texts. Their end time is compared with
                        // System.currentTimeMillis(), so it is in epoch milliseconds. Once it has
                        // passed, the hint reads expired and the button offers renewal; otherwise
                        // the hint shows the end date as yyyy-MM-dd and payText becomes null. All
                        // other types keep the default hint and open-now label.
                        if (vipType3 == 1 || vipType3 == 2) {
                            if (System.currentTimeMillis() > user.getVipEndTime()) {
                                hint = "会员已过期";
                                payText = "立即续费";
                            } else {
                                hint = "会员有效期：" + DateFormatter
                                        .format(user.getVipEndTime(), "yyyy-MM-dd");
                                payText = null;
                            }
                        }

                        // A null payText hides the pay button; any other value is set on it and
                        // the button is shown.
                        if (payText != null) {
                            TextView textView2 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView3;
                            textView2.setText(payText);
                            TextView textView3 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView3;
                            Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.tvVipPay");
                            textView3.setVisibility(0);
                        } else {
                            TextView textView4 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView3;
                            Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.tvVipPay");
                            textView4.setVisibility(8);
                        }

                        TextView textView4 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView2;
                        textView4.setText(hint);

                        ConstraintLayout constraintLayout2 = ((ActivitySetting2Binding) settingActivity.getBinding()).constraintLayout10;
                        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "binding.clVip");
                        // The VIP card is visible for any non-negative vipType, 0 included, so
                        // non-members still see the offer; negative values hide it.
                        constraintLayout2.setVisibility(user.getVipType() >= 0 ? 0 : 8);
                        // Returning here skips the logged-out reset that follows.
                        return;
                    }

                    ((ActivitySetting2Binding) settingActivity.getBinding()).roundImageView.setImageResource(R.mipmap.icon_head_placeholder);
                    TextView textView5 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView;
                    Intrinsics.checkExpressionValueIsNotNull(textView5, "binding.tvNickName");
                    textView5.setText("登录/注册");
                    // Cleared so that an avatar tap does nothing while no user is shown.
                    settingActivity.avatarBitmap = null;
                    ImageView imageView2 = ((ActivitySetting2Binding) settingActivity.getBinding()).imageView2;
                    Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.ivUserVip");
                    imageView2.setVisibility(8);
                    TextView textView6 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView3;
                    Intrinsics.checkExpressionValueIsNotNull(textView6, "binding.tvVipPay");
                    textView6.setText("立即开通");
                    TextView textView7 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView2;
                    Intrinsics.checkExpressionValueIsNotNull(textView7, "binding.tvVipHint");
                    textView7.setText("开通VIP 专享优质特权");
                    TextView textView8 = ((ActivitySetting2Binding) settingActivity.getBinding()).textView3;
                    Intrinsics.checkExpressionValueIsNotNull(textView8, "binding.tvVipPay");
                    textView8.setVisibility(0);
                    ConstraintLayout constraintLayout3 = ((ActivitySetting2Binding) settingActivity.getBinding()).constraintLayout10;
                    Intrinsics.checkExpressionValueIsNotNull(constraintLayout3, "binding.clVip");
                    constraintLayout3.setVisibility(8);
                }
            }
        });
        Context context = this;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // Converts 8.5dp to pixels using the screen density, for example 25.5px at density 3.0.
        float displayMetrics = resources.getDisplayMetrics().density * 8.5f;
        ConstraintLayout constraintLayout4 = ((ActivitySetting2Binding) this.getBinding()).constraintLayout9;
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout4, "binding.clUser");
        constraintLayout4.setElevation(displayMetrics);
        // The outline shadow colour setters exist only from API 28, so older devices keep the
        // default shadow colour.
        if (Build.VERSION.SDK_INT >= 28) {
            ConstraintLayout constraintLayout5 = ((ActivitySetting2Binding) this.getBinding()).constraintLayout9;
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout5, "binding.clUser");
            constraintLayout5.setOutlineSpotShadowColor(ContextCompat.getColor(this, R.color.card_shadow));
            ConstraintLayout constraintLayout6 = ((ActivitySetting2Binding) this.getBinding()).constraintLayout9;
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout6, "binding.clUser");
            constraintLayout6.setOutlineAmbientShadowColor(ContextCompat.getColor(this, R.color.card_shadow));
        }
        // Created last in init; the clShare branch of onClick depends on it being set.
        shareDialog = new ShareDialog(this, 1001);
    }

    @Override
    public void onClick(View v) {
        // A null view gives null, which passes every inequality test below and then fails the
        // final equality check, so nothing happens.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // The nested tests compare the id in a fixed order; each else branch holds the action for
        // that id, and the innermost if handles clInvitationCode.
        if (valueOf == null || valueOf.intValue() != R.id.separatorView) {
            if (valueOf == null || valueOf.intValue() != R.id.riv) {
                if (valueOf == null || valueOf.intValue() != R.id.clUser) {
                    if (valueOf == null || valueOf.intValue() != R.id.rivVip) {
                        if (valueOf == null || valueOf.intValue() != R.id.clProfile) {
                            if (valueOf == null || valueOf.intValue() != R.id.clHistory) {
                                if (valueOf == null || valueOf.intValue() != R.id.clSafe) {
                                    if (valueOf == null || valueOf.intValue() != R.id.clMore) {
                                        if (valueOf == null || valueOf.intValue() != R.id.clFeedback) {
                                            if (valueOf == null || valueOf.intValue() != R.id.clAbout) {
                                                if (valueOf == null || valueOf.intValue() != R.id.clShare) {
                                                    if (valueOf != null && valueOf.intValue() == R.id.clInvitationCode) {
                                                        // The invitation page opens only when user,
                                                        // invitation info and its WebInfo are all non-null.
                                                        // The WebInfo is passed through the shared
                                                        // AppCache.webInfo field rather than the Intent, so
                                                        // it is assigned before the activity starts.
                                                        UserBean user2 = this.user;
                                                        if (user2 != null) {
                                                            InvitationInfo invitationInfo = user2.getInvitationInfo();
                                                            if (invitationInfo != null) {
                                                                WebInfo myInvitationCode = invitationInfo.getMyInvitation();
                                                                if (myInvitationCode != null) {
                                                                    AppCache.webInfo = myInvitationCode;
                                                                    ActivityNavigator.startActivity(WebViewActivity.class);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    Analytics.track("Setting_Share_click");
                                                    // A null dialog means init has not run, and the call
                                                    // throws rather than showing nothing.
                                                    ShareDialog shareDialog2 = this.shareDialog;
                                                    if (shareDialog2 != null) {
                                                        shareDialog2.bottomSheet.show();
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                ActivityNavigator.startActivity(AboutActivity.class);
                                            }
                                        } else if (AppState.getLoginUser() == null) {
                                            // Logged-out users get the login check instead; the
                                            // tapped view is disabled, and EnableViewRunnable is
                                            // posted to run with it 1000 ms later.
                                            LoginChecker.check(this);
                                            v.postDelayed(new EnableViewRunnable(v), 1000L);
                                            v.setEnabled(false);
                                        } else {
                                            ActivityNavigator.startActivity(FeedbackActivity.class);
                                        }
                                    } else {
                                        Analytics.track("MoreSetting_click");
                                        if (AppState.getLoginUser() == null) {
                                            // Same login check and 1000 ms runnable as the
                                            // feedback row, after the click is tracked.
                                            LoginChecker.check(this);
                                            v.postDelayed(new EnableViewRunnable(v), 1000L);
                                            v.setEnabled(false);
                                        } else {
                                            ActivityNavigator.startActivity(SettingOtherActivity.class);
                                        }
                                    }
                                } else {
                                    Analytics.track("SettingSafe_click");
                                    if (AppState.getLoginUser() == null) {
                                        // Security settings use the same login check, disabling
                                        // the view and posting the runnable for 1000 ms.
                                        LoginChecker.check(this);
                                        v.postDelayed(new EnableViewRunnable(v), 1000L);
                                        v.setEnabled(false);
                                    } else {
                                        ActivityNavigator.startActivity(SettingSafeActivity.class);
                                    }
                                }
                            } else if (AppState.getLoginUser() == null) {
                                // Call history has no analytics event but uses the same login
                                // check and delayed runnable.
                                LoginChecker.check(this);
                                v.postDelayed(new EnableViewRunnable(v), 1000L);
                                v.setEnabled(false);
                            } else {
                                ActivityNavigator.startActivity(CallHistoryActivity.class);
                            }
                        } else {
                            Analytics.track("MyProfile_click");
                            if (AppState.getLoginUser() == null) {
                                // Profile row: tracked first, then the same login check before
                                // SettingProfileActivity opens.
                                LoginChecker.check(this);
                                v.postDelayed(new EnableViewRunnable(v), 1000L);
                                v.setEnabled(false);
                            } else {
                                ActivityNavigator.startActivity(SettingProfileActivity.class);
                            }
                        }
                    } else {
                        // The VIP screen opens only for a known user whose vipType is 0 or whose
                        // end time has passed; any other case, including a null user, does
                        // nothing.
                        UserBean user = this.user;
                        if (user != null
                                && (user.getVipType() == 0 || System.currentTimeMillis() > user.getVipEndTime())) {
                            Analytics.track("mine_activate_now_button_click");
                            // Started from ActivityNavigator's current activity, which may be
                            // null; then no screen opens, but the view is still disabled and the
                            // runnable posted.
                            Activity activity = ActivityNavigator.currentActivity();
                            if (activity != null) {
                                activity.startActivity(new Intent(activity, VipActivity.class));
                            }
                            v.postDelayed(new EnableViewRunnable(v), 1000L);
                            v.setEnabled(false);
                        }
                    }
                } else {
                    // The user card leads to the same profile screen as clProfile but tracks its
                    // own event name.
                    Analytics.track("MyProfile_Card_click");
                    if (AppState.getLoginUser() == null) {
                        LoginChecker.check(this);
                        v.postDelayed(new EnableViewRunnable(v), 1000L);
                        v.setEnabled(false);
                    } else {
                        ActivityNavigator.startActivity(SettingProfileActivity.class);
                    }
                }
            } else {
                // The preview needs both a user and a bitmap. The one-item list makes index 0 the
                // avatar, and AvatarViewProvider supplies the avatar view as the animation origin.
                // The last argument is half the bitmap width, for example 200 for a 400px-wide
                // bitmap.
                UserBean user3 = this.user;
                if (user3 != null) {
                    Bitmap bitmap = this.avatarBitmap;
                    if (bitmap != null) {
                        String url = user3.getAvatar();
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new ImageItem(url, bitmap));
                        ((ActivitySetting2Binding) this.getBinding()).photoOpenView.show(arrayList, 0, new SettingActivity$AvatarViewProvider(user3, this), ((float) bitmap.getWidth()) / 2.0f);
                    }
                }
            }
        } else {
            // The title bar's separatorView closes the screen.
            finish();
        }
    }

    /**
     * Static accessor that lets the anonymous listeners and AvatarViewProvider reach the binding
     * through the activity.
     */
    public static final ActivitySetting2Binding bindingOf(SettingActivity activity) {
        return (ActivitySetting2Binding) activity.getBinding();
    }

    /**
     * The fade distance is the user card's top minus the frame's height. The background moves up
     * by the sum of both offsets, and the header view's alpha is offset divided by that distance,
     * capped at 1. For example, with a card top of 400 and a frame height of 150 the distance is
     * 250, so an offset of 125 gives alpha 0.5, while an offset of 300 gives 1.2, which is capped
     * to 1.
     */
    public static final void updateHeaderAlpha(SettingActivity activity) {
        ConstraintLayout constraintLayout = ((ActivitySetting2Binding) activity.getBinding()).constraintLayout9;
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.clUser");
        int top = constraintLayout.getTop();
        FrameLayout frameLayout = ((ActivitySetting2Binding) activity.getBinding()).frameLayout;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.fl");
        int height = top - frameLayout.getHeight();
        float offset = activity.overscrollOffset + activity.scrollOffset;
        ImageView imageView = ((ActivitySetting2Binding) activity.getBinding()).imageView;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.ivBg");
        imageView.setTranslationY(-offset);
        // Float division because offset is a float, so fractional alphas are kept instead of
        // rounding down to 0.
        float percent = offset / height;
        if (percent > 1.0f) {
            percent = 1.0f;
        }
        View view = ((ActivitySetting2Binding) activity.getBinding()).view;
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.v");
        view.setAlpha(percent);
    }
}
