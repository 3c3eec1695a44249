/*
 * Shows the user's current phone number with its middle digits masked and starts the change-number
 * flow. The user field is filled by an observer on AppState.userLiveData. A tap on the update
 * control reads that field, checks the number's format and a 60-second throttle against
 * AppState.updatePhoneCodeTime, and then asks the verify-code view model to send code purpose 2 to
 * the current number. On a successful result the phone verification screen opens; any other result
 * shows the server's message.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivitySettingSafeUpdatePhoneBinding;
import com.telveno.rc.mvvm.viewmodel.SystemVerifyCodeViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.utils.ToastUtil;
import lib.app.core.mvvm.contract.VerifyCodeCallback;
import lib.app.core.mvvm.contract.VerifyCodeViewModel;
import com.melvitix.tools.analytics.Analytics;
import com.melvitix.tools.utils.ActivityNavigator;

import kotlin.text.StringsKt;

public final class SettingSafeUpdatePhoneActivity extends BaseActivity implements VerifyCodeCallback {
    /**
     * Null until userLiveData delivers a successful bean; until then, taps on the update control
     * are silently ignored.
     */
    public UserBean user;
    public VerifyCodeViewModel verifyCodeViewModel;

    /**
     * 60000 ms; the strict comparison in onClick requires more than a full minute between sends.
     */
    public final long sendIntervalMillis = 60 * 1000;

    @Override
    public ViewBinding inflateBinding() {
        return ActivitySettingSafeUpdatePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        ((ActivitySettingSafeUpdatePhoneBinding) getBinding()).titleBinding.separatorView.setOnClickListener(this);
        ((ActivitySettingSafeUpdatePhoneBinding) getBinding()).secondTextView.setOnClickListener(this);
    }

    @Override
    public void init() {
        setImmersive(true);
        // 顶部留出状态栏高度
        View header = ((ActivitySettingSafeUpdatePhoneBinding) getBinding()).frameLayout;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        header.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        TextView textView = ((ActivitySettingSafeUpdatePhoneBinding) getBinding()).titleBinding.titleText;
        textView.setText("修改手机号");
        // The observer is tied to this activity's lifecycle, so it fires with the current value
        // once the screen is active and again on each later update.
        AppState.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                Bean bean = (Bean) value;
                if (bean.getCode() == 0) {
                    // Assigned before the null check, so a later successful bean with null data
                    // clears the user and disables the send path, while the old masked text stays
                    // on screen.
                    user = (UserBean) bean.getData();
                    if (user != null) {
                        TextView textView = ((ActivitySettingSafeUpdatePhoneBinding) getBinding()).textView;
                        StringBuilder phone = new StringBuilder(String.valueOf(user.getPhone()));
                        if (phone.length() == 11) {
                            // 隐藏中间四位
                            phone.replace(3, 7, "****");
                        }
                        String masked = phone.toString();
                        textView.setText(masked);
                    }
                }
            }
        });
        // The view model is scoped to this activity, and attachView hands it this activity, whose
        // onSendCodeResult and onError methods handle the outcome.
        BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(this).get(SystemVerifyCodeViewModel.class);
        viewModel.attachView(this);
        verifyCodeViewModel = (VerifyCodeViewModel) viewModel;
    }

    @Override
    public void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.separatorView) {
            // 标题栏返回
            finish();
        } else if (id != null && id == R.id.tvUpdate) {
            if (user != null) {
                String phone = user.getPhone();
                if (phone != null) {
                    // Same rule as the bind screen: exactly 11 characters with a leading '1';
                    // anything else shows the wrong-number toast.
                    boolean matchPhone = phone.length() == 11 && String.valueOf(StringsKt.first(phone)).equals("1");
                    if (matchPhone) {
                        long currentSystemTimeMillis = System.currentTimeMillis();
                        // Code purpose 2 is sent to the existing number, while the bind screen
                        // sends purpose 3 to the new one, and each screen keeps its own throttle
                        // timestamp.
                        if (currentSystemTimeMillis - AppState.updatePhoneCodeTime > sendIntervalMillis) {
                            verifyCodeViewModel.sendVerifyCode(phone, 2);
                        } else {
                            ToastUtil.show("请求过于频繁,请稍后再试");
                        }
                    } else {
                        ToastUtil.show("手机号不正确");
                    }
                }
            }
        }
    }

    @Override
    public void onSendCodeResult(Bean<String> bean) {
        if (bean.getCode() == 0) {
            // The next screen is opened with no extras.
            ActivityNavigator.startActivity(SettingSafeVerifyPhoneActivity.class);
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // 错误不做处理
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, including a return from the verification screen.
        Analytics.track("SettingSafeUpdatePhone_view");
    }
}
