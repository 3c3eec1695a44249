/*
 * A membership purchase screen. It shows the signed-in user's card, avatar and expiry date, lists
 * the plans for sale and starts an Alipay or WeChat payment for the chosen plan. init watches the
 * shared user LiveData, builds the plan adapter, attaches the view model and asks for both the
 * plan list and the payment method list. The view model answers through onGetPayList,
 * onGetPaymentList and onGetPayInfo. The buy button opens the PayDialog built from the payment
 * methods, and picking a method requests pay info, which goes to Alipay on an IO coroutine or to
 * the WeChat SDK. EventBus codes 110 and 111 show the result dialog, while the shared scroll and
 * overscroll fields drive refreshTitleBar.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import com.melvitix.tools.analytics.Analytics;
import app.contract.VipView;
import app.contract.VipViewModelApi;
import com.telveno.rc.app.data.AppState;
import com.bumptech.glide.Glide;
import com.telveno.rc.app.login.LoginChecker;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.utils.DateFormatter;
import com.melvitix.tools.utils.EnableViewRunnable;
import app.ui.dialog.AvatarLoadCallback2;
import app.ui.dialog.MembershipAgreementSpan;
import app.ui.dialog.PrivacyPolicySpan;
import app.ui.dialog.UserAgreementSpan;
import app.ui.misc.BannerStartTask;
import app.ui.misc.PayResultDialog;
import app.ui.photo.anim.ImageItem;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telveno.rc.app.App;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivityVipBinding;
import com.telveno.rc.databinding.ItemVipPayListBinding;
import com.telveno.rc.mvvm.model.bean.ConfigBean;
import com.telveno.rc.mvvm.model.bean.PayInfoBean;
import com.telveno.rc.mvvm.model.bean.PayListBean;
import com.telveno.rc.mvvm.model.bean.PaymentBean;
import com.telveno.rc.mvvm.model.bean.PolicyInfo;
import com.telveno.rc.mvvm.model.bean.WebInfo;
import com.telveno.rc.mvvm.view.adapter.VipPayListAdapter;
import com.telveno.rc.mvvm.view.widget.PayDialog;
import com.telveno.rc.mvvm.view.widget.VipScrollBanner;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;
import com.telveno.rc.mvvm.viewmodel.VipViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The view model calls back into this activity through VipView once it has attached it, so results
 * arrive on the onGet methods rather than as return values.
 */
public final class VipActivity extends BaseActivity implements VipView {


    /**
     * Null while signed out, and also before the first user update with code 0. The click handler
     * uses null to send the user to login instead of opening the avatar viewer or pay dialog.
     */
    public UserBean currentUser;
    /**
     * Cleared when the user becomes null. The avatar viewer opens only while it is non-null, and
     * half its width is passed to the viewer.
     */
    public Bitmap avatarBitmap;
    /**
     * Created at the end of init; onEvent calls show on it for both the success and the failure
     * code.
     */
    public PayResultDialog payResultDialog;

    /**
     * Captured when the pay dialog is opened, so the vip_open event reports the plan chosen at
     * that moment even if the list selection changes later.
     */
    public PayListBean selectedPayItem;

    /**
     * Stays null until onGetPaymentList receives data. Until then a signed-in tap on the buy
     * button only records the click event.
     */
    public PayDialog payDialog;

    /**
     * Upward travel from pulling past the bottom, stored as a positive number; set to zero while
     * the background is stretched by a pull at the top.
     */
    public float overscrollY;
    /**
     * Latest vertical scroll position reported by the NestedScrollView, in pixels.
     */
    public float scrollY;
    public VipViewModelApi viewModel;

    /**
     * Static accessor used by the anonymous listeners to reach the binding of the outer activity.
     */
    public static final ActivityVipBinding bindingOf(VipActivity activity) {
        return activity.getBinding();
    }

    /**
     * Example: v top 600 and fl height 150 give a threshold of 450. With scrollY 500 and no
     * overscroll the offset is 500, which exceeds 450, so the bar turns dark and the header views
     * shift up by 500.
     */
    public static final void refreshTitleBar(VipActivity activity) {
        View v = activity.getBinding().v;
        int top = v.getTop();
        FrameLayout fl = activity.getBinding().fl;
        // once the content has moved under the title bar, the bar turns opaque
        int threshold = top - fl.getHeight();
        // The scroll position grows as the content moves up, and only negative overscroll (a pull
        // past the bottom, moving the content up) is kept, negated. Their sum is the total upward
        // travel of the content.
        float offset = activity.overscrollY + activity.scrollY;
        if (Math.abs(offset) > threshold) {
            // Alpha jumps straight between 0 and 1 with no partial fade, so the back and service
            // buttons in the bar appear all at once when the threshold is crossed.
            activity.setImmersive(true);
            activity.getBinding().fl.setBackgroundResource(R.color.color_text_dark);
            ImageView ivBack1 = activity.getBinding().ivBack1;
            ivBack1.setAlpha(1.0F);
            TextView tvService1 = activity.getBinding().tvService1;
            tvService1.setAlpha(1.0F);
        } else {
            activity.setImmersive(false);
            activity.getBinding().fl.setBackgroundResource(R.color.identity_unselected);
            ImageView ivBack1 = activity.getBinding().ivBack1;
            ivBack1.setAlpha(0.0F);
            TextView tvService1 = activity.getBinding().tvService1;
            tvService1.setAlpha(0.0F);
        }
        // Every header view gets the same negative translation, so the card, avatar, badge and
        // texts move together by the total upward travel.
        float translation = -offset;
        ImageView rivCard = activity.getBinding().rivCard;
        rivCard.setTranslationY(translation);
        ImageView rivHead = activity.getBinding().rivHead;
        rivHead.setTranslationY(translation);
        ImageView ivUserVip = activity.getBinding().ivUserVip;
        ivUserVip.setTranslationY(translation);
        TextView tvUserTitle = activity.getBinding().tvUserTitle;
        tvUserTitle.setTranslationY(translation);
        TextView tvUserTime = activity.getBinding().tvUserTime;
        tvUserTime.setTranslationY(translation);
        Log.e("initTitle", String.valueOf(offset));
    }

    @Override
    public ActivityVipBinding getBinding() {
        // The cast relies on inflateBinding producing an ActivityVipBinding.
        return (ActivityVipBinding) super.getBinding();
    }

    @Override
    public ActivityVipBinding inflateBinding() {
        return ActivityVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        // The back and service buttons, the card, the avatar and the pay view all share onClick,
        // which tells them apart by view id.
        getBinding().ivBack1.setOnClickListener(this);
        getBinding().tvService1.setOnClickListener(this);
        // A negative offset is a pull past the bottom and is kept as upward travel. A positive
        // offset is a pull at the top and scales the background views instead.
        getBinding().springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(float overOffset) {
                // 如果overOffset小于0
                if (overOffset < 0) {
                    VipActivity.this.overscrollY = -overOffset;
                } else {
                    // The scale grows twice as fast as the pull relative to the image height. With
                    // ivBg 400 px tall and overOffset 100, s = 1 + 100 / 400 * 2 = 1.5.
                    float s = 1 + (overOffset / bindingOf(VipActivity.this).ivBg.getHeight() * 2);
                    View bindingVBg = bindingOf(VipActivity.this).vBg;
                    bindingVBg.setScaleX(s);
                    View bindingVBg1 = bindingOf(VipActivity.this).vBg;
                    bindingVBg1.setScaleY(s);
                    ImageView bindingIvBg = bindingOf(VipActivity.this).ivBg;
                    bindingIvBg.setScaleX(s);
                    ImageView bindingIvBg1 = bindingOf(VipActivity.this).ivBg;
                    bindingIvBg1.setScaleY(s);
                    // Overscroll is zeroed here so the header stays put while the background
                    // stretches. Otherwise the last pull past the bottom would keep it shifted.
                    VipActivity.this.overscrollY = 0;
                }
                // Runs after either branch so the bar state and header translation follow the new
                // overscroll value.
                VipActivity.refreshTitleBar(VipActivity.this);
            }
        });
        getBinding().scrollView.addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public final void onScrollChange(NestedScrollView v, int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
                VipActivity activity = VipActivity.this;
                // The value adds up with the overscroll offset in refreshTitleBar.
                activity.scrollY = scrollY;
                VipActivity.refreshTitleBar(activity);
            }
        });
        getBinding().rivCard.setOnClickListener(this);
        getBinding().rivHead.setOnClickListener(this);

        // The adapter must already exist here, so init has to run before this method.
        adapter.onItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<ItemVipPayListBinding, PayListBean>() {
            @Override
            public void onItemClick(View root, ItemVipPayListBinding binding, PayListBean data, int position) {
                // The selection is set before refreshPrice so that getSelectedItem returns the
                // tapped plan.
                VipActivity.this.adapter.setSelectedPosition(position);
                VipActivity.this.refreshPrice();
            }

        };
        getBinding().vPay.setOnClickListener(this);
    }

    /**
     * Shows the price and discount text of the adapter's selected plan. With no selection it
     * leaves whatever text was shown before.
     */
    public final void refreshPrice() {
        PayListBean bean = adapter.getSelectedItem();
        if (null != bean) {
            TextView textView = getBinding().tvPayPrice;
            textView.setText(bean.getPrice());
            TextView discountPriceView = getBinding().tvDiscountPrice;
            discountPriceView.setText(bean.getSubTitleC());
        }
    }

    /**
     * Created in init; initListeners assigns its item click listener, so it must be non-null by
     * then.
     */
    public VipPayListAdapter adapter;

    @Override
    public void init() {
        // Starts non-immersive to match the transparent bar of the unscrolled page.
        setImmersive(false);
        {
            View fl = getBinding().fl;

            // The bar is padded by the platform's status_bar_height dimension, looked up by name,
            // so its content sits below the status bar.
            int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            fl.setPadding(0, identifier > 0 ? this.getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        }
        // Only updates with code 0 change the screen; any other code leaves the previous user
        // state shown. Null data with code 0 means signed out and resets the header to
        // placeholders.
        AppState.userLiveData.observe(this, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(Bean<UserBean> bean) {
                if (bean.getCode() == 0) {
                    VipActivity.this.currentUser = (UserBean) bean.getData();
                    VipActivity activity = VipActivity.this;
                    final UserBean user = activity.currentUser;
                    if (user == null) {
                        activity.getBinding().rivCard.setImageResource(2131558823);
                        activity.getBinding().rivHead.setImageResource(R.mipmap.icon_head_placeholder);
                        ImageView imageView4 = activity.getBinding().ivUserVip;
                        imageView4.setVisibility(View.GONE);
                        TextView textView6 = activity.getBinding().tvUserTitle;
                        textView6.setText("登录/注册");
                        activity.getBinding().tvUserTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_highlight));
                        TextView textView7 = activity.getBinding().tvUserTime;
                        textView7.setVisibility(View.GONE);
                        activity.getBinding().tvUserTime.setTextColor(ContextCompat.getColor(activity, 2131034164));
                        activity.avatarBitmap = null;
                    } else {
                        AppCompatImageView imageView1 = activity.getBinding().rivCard;
                        // Types 1 and 2 each pick their own card image; any other type keeps the
                        // default card that is also shown when signed out.
                        int cardRes = 2131558823;
                        int vipType = user.getVipType();
                        if (vipType == 1) {
                            cardRes = 2131558824;
                        } else if (vipType == 2) {
                            cardRes = 2131558825;
                        }
                        imageView1.setImageResource(cardRes);
                        // The avatar is loaded as a center-cropped bitmap into a callback bound to
                        // this activity.
                        Glide.with(activity).load(user.getAvatar())
                                .asBitmap().centerCrop().into(new AvatarLoadCallback2(activity));

                        ImageView imageView5 = activity.getBinding().ivUserVip;
                        Integer type = user.getVipType();
                        // The badge shows only for types 1 and 2, and the boxed check keeps a null
                        // type hidden.
                        boolean isVip = (type != null && type.intValue() == 1) || (type != null && type.intValue() == 2);
                        imageView5.setVisibility(isVip ? View.VISIBLE : View.GONE);

                        // num stays null for other types, so the badge image is left unchanged,
                        // and the badge is hidden in that case anyway.
                        Integer num = null;
                        int vipType1 = user.getVipType();
                        if (vipType1 == 1) {
                            num = R.mipmap.icon_vip_type_1;
                        } else if (vipType1 == 2) {
                            num = R.mipmap.icon_vip_type_2;
                        }
                        if (num != null) {
                            activity.getBinding().ivUserVip.setImageResource(num.intValue());
                        }

                        TextView textView1 = activity.getBinding().tvUserTitle;
                        textView1.setText(user.getNickName());
                        TextView textView = activity.getBinding().tvUserTitle;
                        // The default title colour is the same highlight used for the signed-out
                        // title.
                        int titleColor = R.color.color_highlight;
                        int vipType2 = user.getVipType();
                        if (vipType2 == 1) {
                            titleColor = 2131034140;
                        } else if (vipType2 == 2) {
                            titleColor = 2131034166;
                        }
                        textView.setTextColor(ContextCompat.getColor(activity, titleColor));

                        int timeColor = 2131034164;
                        int vipType3 = user.getVipType();
                        if (vipType3 == 1) {
                            timeColor = 2131034145;
                        } else if (vipType3 == 2) {
                            timeColor = 2131034172;
                        }
                        int color = ContextCompat.getColor(activity, timeColor);

                        String message;
                        // getVipEndTime is compared with the current epoch milliseconds. An end
                        // time earlier than now yields the expired message; otherwise the end date
                        // is formatted as yyyy-MM-dd.
                        if (System.currentTimeMillis() > user.getVipEndTime()) {
                            message = "会员已过期";
                        } else {
                            message = "会员有效期：" + DateFormatter.format(user.getVipEndTime(), "yyyy-MM-dd");
                        }
                        TextView textView2 = activity.getBinding().tvUserTime;
                        Integer type1 = user.getVipType();
                        boolean isVip1 = (type1 != null && type1.intValue() == 1) || (type1 != null && type1.intValue() == 2);
                        // The expiry line is hidden for users who are not type 1 or 2, even though
                        // the message is still computed and set.
                        textView2.setVisibility(isVip1 ? View.VISIBLE : View.GONE);
                        TextView textView4 = activity.getBinding().tvUserTime;
                        textView4.setText(message);
                        activity.getBinding().tvUserTime.setTextColor(color);
                    }
                }
            }
        });
        adapter = new VipPayListAdapter(this);
        RecyclerView rv = getBinding().rv;
        // With no item animator, a selection change redraws rows without the default change
        // animation.
        rv.setItemAnimator(null);
        RecyclerView rv1 = getBinding().rv;
        rv1.setAdapter(adapter);

        // The view model is scoped to this activity. attachView registers this activity as its
        // VipView before the two requests are made, so their results can be delivered back.
        ViewModel model = new ViewModelProvider(this).get(VipViewModel.class);
        BaseViewModel baseViewModel = (BaseViewModel) model;
        baseViewModel.attachView(this);
        viewModel = (VipViewModel) baseViewModel;
        viewModel.getPayList();
        viewModel.getPaymentList();
        {
            VipScrollBanner banner = getBinding().banner;

            // Posting defers the banner start until after the current main-thread work.
            banner.post(new BannerStartTask(banner, this));
        }
        TextView tvHint1 = getBinding().tvHint1;
        tvHint1.setText("注：仅针对\"远程协助端\"进行收费");

        // Each agreement title comes from the config and falls back to a default bracketed title
        // when the config, policy info, entry or title is null.
        ConfigBean config = AppState.config;
        PolicyInfo policyInfo;
        WebInfo userInfo;
        String userPolicy;
        if (config == null || (policyInfo = config.getPolicyInfo()) == null || (userInfo = policyInfo.getUser()) == null
                || (userPolicy = userInfo.getTitle()) == null) {
            userPolicy = "《用户协议》";
        }
        ConfigBean config1 = AppState.config;
        PolicyInfo policyInfo1;
        WebInfo privacyInfo;
        String privacyPolicy;
        if (config1 == null || (policyInfo1 = config1.getPolicyInfo()) == null || (privacyInfo = policyInfo1.getPrivacy()) == null
                || (privacyPolicy = privacyInfo.getTitle()) == null) {
            privacyPolicy = "《隐私协议》";
        }
        ConfigBean config2 = AppState.config;
        PolicyInfo policyInfo2;
        WebInfo vipInfo;
        String vipPolicy;
        if (config2 == null || (policyInfo2 = config2.getPolicyInfo()) == null || (vipInfo = policyInfo2.getVip()) == null
                || (vipPolicy = vipInfo.getTitle()) == null) {
            vipPolicy = "《会员服务协议》";
        }
        // The titles are inserted verbatim, so the indexOf calls below find them in the same text.
        String hint = "1、请您购买前仔细阅读当前注意说明，开通会员则默认代表您已同意云帆的"
                + userPolicy + "、" + privacyPolicy + "与" + vipPolicy
                + "。\n2、购买成功平台即时收取费用，虚拟产品不提供退费服务，敬请谅解。\n3、若您开通会员后未及时响应，如有任何问题您可以通过在线客服联系我们。";

        SpannableString spannableString = new SpannableString(hint);
        // indexOf searches from 0 with case sensitivity, so it finds the first occurrence. A
        // colour span and a clickable span then cover the same range for each title.
        int index = StringsKt.indexOf(spannableString, userPolicy, 0, false);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034197)), index, userPolicy.length() + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UserAgreementSpan(), index, userPolicy.length() + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index1 = StringsKt.indexOf(spannableString, privacyPolicy, 0, false);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034197)), index1, privacyPolicy.length() + index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(), index1, privacyPolicy.length() + index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int index2 = StringsKt.indexOf(spannableString, vipPolicy, 0, false);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034197)), index2, vipPolicy.length() + index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MembershipAgreementSpan(), index2, vipPolicy.length() + index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvHint = getBinding().tvHint;
        // LinkMovementMethod lets the clickable spans receive taps inside the TextView.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.setText(spannableString);

        this.payResultDialog = (new PayResultDialog(this));

        // Records that the page was shown each time init runs.
        Analytics.track("vip_page_show");
    }

    @Override
    public void onGetPayList(Bean<List<PayListBean>> bean) {
        // The plan list is accepted only with code 0 and non-null data. The first plan is
        // preselected and its price shown at once.
        if (bean.getCode() == 0) {
            List<PayListBean> data = bean.getData();
            if (data != null) {
                adapter.setData(data);
                adapter.setSelectedPosition(0);
                refreshPrice();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches no branch.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == 2131296592) {
            finish();
        } else if (id != null && id.intValue() == 2131297135) {
            IWXAPI api = App.wxApi;
            // The customer-service chat is opened only when the WeChat API object exists, the app
            // is installed and its supported API level reaches the required value; otherwise the
            // tap does nothing.
            if (api != null && api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                api.sendReq(req);
            }
        } else if (id != null && id.intValue() == R.id.rivVip) {
            if (currentUser == null) {
                LoginChecker.check(this);
                // block repeated taps for a second
                view.postDelayed(new EnableViewRunnable(view), 1000L);
                // The view is disabled right after queueing the runnable that re-enables it 1000
                // ms later.
                view.setEnabled(false);
            }
        } else if (id != null && id.intValue() == 2131296835) {
            // The avatar viewer opens only for a signed-in user whose avatar bitmap has loaded. It
            // shows a one-item list from index 0 anchored on rivHead.
            UserBean user = currentUser;
            if (user != null) {
                Bitmap bitmap = avatarBitmap;
                if (bitmap != null) {
                    List<ImageItem> list = new ArrayList<>();
                    list.add(new ImageItem(user.getAvatar(), bitmap));
                    getBinding().photoOpenView.show(list, 0, new PhotoOpenView.ViewProvider() {
                        @Override
                        public View getItemView(int position) {
                            return bindingOf(VipActivity.this).rivHead;
                        }
                    }, bitmap.getWidth() / 2.0F);
                }
            }
        } else if (id != null && id.intValue() == 2131297198) {
            // The click is tracked before the login check, so signed-out taps are counted too.
            Analytics.track("activate_now_button_click");
            if (currentUser == null) {
                LoginChecker.check(this);
                // block repeated taps for a second
                view.postDelayed(new EnableViewRunnable(view), 1000L);
                view.setEnabled(false);
            } else {
                // If payDialog is still null because the payment methods have not loaded, the
                // selection is stored but no dialog appears.
                PayListBean bean = adapter.getSelectedItem();
                selectedPayItem = bean;
                PayDialog dialog = payDialog;
                if (dialog != null) {
                    Analytics.track("payment_method_pop_show");
                    // The dialog is handed the plan and shows its title and price, or empty text
                    // when no plan is selected.
                    dialog.payList = bean;
                    TextView tvTitle = dialog.binding.titleText;
                    tvTitle.setText(bean != null ? bean.getTitle() : null);
                    TextView tvPrice = dialog.binding.priceText;
                    tvPrice.setText(bean != null ? bean.getPrice() : null);
                    dialog.dialog.show();
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. Code 110 shows the result dialog with true and
     * reports vip_open; code 111 shows it with false; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(EventMessage<Object> event) {
        int code = event.getCode();
        if (code == 110) {
            this.payResultDialog.show(true);
            // With no selected plan, String.valueOf receives null and reports the text null as
            // vip_type.
            String value = String.valueOf(this.selectedPayItem != null ? this.selectedPayItem.getTitle() : null);
            Map<String, String> map = MapsKt.mapOf(new Pair<>("vip_type", value));
            JSONObject pa = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                try {
                    pa.put(entry.getKey(), entry.getValue());
                } catch (Exception exception) {
                    // a failed property is left out of the report
                }
            }
            Analytics.track("vip_open", pa);
        } else if (code == 111) {
            this.payResultDialog.show(false);
        }
    }

    @Override
    public void onGetPaymentList(Bean<List<PaymentBean>> bean) {
        if (bean.getCode() == 0) {
            List<PaymentBean> data = bean.getData();
            if (data != null) {
                payDialog = new PayDialog(this, data, new Function2<Integer, PayListBean, Unit>() {
                    @Override
                    public Unit invoke(Integer payType, PayListBean item) {
                        if (item != null) {
                            String id = item.getId();
                            if (id != null) {
                                viewModel.getPayInfo(id, payType.intValue());
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }


    }

    @Override
    public void onGetPayInfo(Bean<PayInfoBean> bean) {
        // Pay type 1 sends the Alipay order string to AliPayLauncher on the IO dispatcher inside
        // the lifecycle scope, so the work is cancelled when the activity is destroyed. Type 2
        // fills a WeChat PayReq. Any other type, or missing data, does nothing.
        if (bean.getCode() == 0) {
            final PayInfoBean data = bean.getData();
            if (data != null) {
                Integer payType = data.getPayType();
                if (payType != null && payType.intValue() == 1) {
                    String aliAppData = data.getAliAppData();
                    if (aliAppData != null) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                                CoroutineStart.DEFAULT, new AliPayLauncher(aliAppData, null, this));
                    }
                } else if (payType != null) {
                    if (payType.intValue() == 2) {
                        final Map<String, String> wxAppData = data.getWxAppData();
                        if (wxAppData != null) {
                            PayReq request = new PayReq();
                            // Each field is read by its key from the server map, so a missing key
                            // leaves that request field null.
                            request.appId = wxAppData.get("appid");
                            request.partnerId = wxAppData.get("partnerid");
                            request.prepayId = wxAppData.get("prepayid");
                            request.packageValue = wxAppData.get("package");
                            request.nonceStr = wxAppData.get("noncestr");
                            request.timeStamp = wxAppData.get("timestamp");
                            request.sign = wxAppData.get("sign");
                            IWXAPI api = App.wxApi;
                            if (api != null) {
                                api.sendReq(request);
                            }
                        }
                    }

                }
            }
        }

    }

    @Override
    public void onError(Throwable e) {
    }
}
