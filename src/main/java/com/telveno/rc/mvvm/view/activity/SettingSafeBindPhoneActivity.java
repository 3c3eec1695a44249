/*
 * Lets the user enter a phone number and request a verification code for it, either to bind a
 * number for the first time (type 0) or to switch to a new one (type 1, the default). Each edit
 * re-reads the number from the PhoneEditText to show or hide the clear icon and to enable the send
 * button. A send tap checks the number's format and a 60-second throttle against
 * AppState.bindPhoneCodeTime, then asks the verify-code view model to send code purpose 3. The
 * view model reports back through onSendCodeResult, which reads the phone field stored by that
 * tap, so the field must be set before sending. On success the SMS verification screen opens with
 * the number, and an EventBus message with code 1014 closes this screen.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.databinding.ActivitySettingSafeBindPhoneBinding;
import com.telveno.rc.mvvm.view.widget.PhoneEditText;
import com.telveno.rc.mvvm.viewmodel.SystemVerifyCodeViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.utils.ToastUtil;
import lib.app.core.mvvm.contract.VerifyCodeCallback;
import lib.app.core.mvvm.contract.VerifyCodeViewModel;
import com.melvitix.tools.analytics.Analytics;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.utils.ActivityNavigator;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SettingSafeBindPhoneActivity extends BaseActivity implements VerifyCodeCallback {
    /**
     * Obtained in init from an activity-scoped ViewModelProvider, so onClick depends on init
     * having run first.
     */
    public VerifyCodeViewModel verifyCodeViewModel;
    /**
     * Captured on each send tap and read later by onSendCodeResult to pass the number to the next
     * screen.
     */
    public String phone;
    public int type = 1;// 1 = 更换为新手机号, 0 = 首次绑定手机号（不可返回）

    /**
     * 60 * 1000 = 60000 ms; the check in onClick uses a strict greater-than, so a resend is
     * allowed only after more than a full minute.
     */
    public final long sendIntervalMillis = 60 * 1000;

    @Override
    public ViewBinding inflateBinding() {
        return ActivitySettingSafeBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        ((ActivitySettingSafeBindPhoneBinding) getBinding()).tb.separatorView.setOnClickListener(this);
        ((ActivitySettingSafeBindPhoneBinding) getBinding()).pet.setOnTextChangeListener(new PhoneEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(String s) {
                // 无需处理
            }

            @Override
            public void onTextChanged(String s) {
                toggleClearIcon(((ActivitySettingSafeBindPhoneBinding) getBinding()).pet.getPhone());
                updateSendButton(((ActivitySettingSafeBindPhoneBinding) getBinding()).pet.getPhone());
            }
        });
        ((ActivitySettingSafeBindPhoneBinding) getBinding()).ivClear.setOnClickListener(this);
        ((ActivitySettingSafeBindPhoneBinding) getBinding()).tvSend.setOnClickListener(this);
    }

    /**
     * Calls length() on its argument, so callers must pass a non-null string; the icon is visible
     * only while at least one character is present.
     */
    public final void toggleClearIcon(String phone) {
        if (phone.length() > 0) {
            ImageView imageView = ((ActivitySettingSafeBindPhoneBinding) getBinding()).ivClear;
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView = ((ActivitySettingSafeBindPhoneBinding) getBinding()).ivClear;
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        setImmersive(true);
        // 顶部留出状态栏高度
        View header = ((ActivitySettingSafeBindPhoneBinding) getBinding()).fl;
        // getIdentifier returns 0 when no such platform dimen exists, which selects the -1 branch
        // instead of reading a pixel size.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        header.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so extras that lack "type" switch the
            // screen into first-bind mode rather than keeping the default of 1.
            type = bundle.getInt("type");
        }
        // Any other type value leaves the layout's own title, hint and header visibility
        // untouched.
        switch (type) {
            case 0:
                FrameLayout frameLayout = ((ActivitySettingSafeBindPhoneBinding) getBinding()).fl;
                frameLayout.setVisibility(View.GONE);
                TextView textView = ((ActivitySettingSafeBindPhoneBinding) getBinding()).tvTitle;
                textView.setText("绑定手机号");
                EditText editText = ((ActivitySettingSafeBindPhoneBinding) getBinding()).pet;
                editText.setHint("请输入手机号进行绑定");
                break;
            case 1:
                FrameLayout frameLayout2 = ((ActivitySettingSafeBindPhoneBinding) getBinding()).fl;
                frameLayout2.setVisibility(View.VISIBLE);
                TextView textView3 = ((ActivitySettingSafeBindPhoneBinding) getBinding()).tvTitle;
                textView3.setText("请输入新手机号");
                EditText editText2 = ((ActivitySettingSafeBindPhoneBinding) getBinding()).pet;
                editText2.setHint("请输入新的手机号");
                break;
            default:
                break;
        }

        // Syncs the icon and button with whatever text the field already holds, before any typing
        // event fires.
        toggleClearIcon(((ActivitySettingSafeBindPhoneBinding) getBinding()).pet.getPhone());
        updateSendButton(((ActivitySettingSafeBindPhoneBinding) getBinding()).pet.getPhone());
        // attachView hands this activity to the view model, and onSendCodeResult and onError are
        // this activity's callback methods.
        BaseViewModel viewModel = (BaseViewModel) new ViewModelProvider(this).get(SystemVerifyCodeViewModel.class);
        viewModel.attachView(this);
        verifyCodeViewModel = (VerifyCodeViewModel) viewModel;
    }

    public final void updateSendButton(String phone) {
        // Only the length is checked here, so for example 10 characters keeps the button disabled;
        // the leading-digit rule is applied later, in onClick.
        if (phone.length() == 11) {
            // 可点击时的背景
            ((ActivitySettingSafeBindPhoneBinding) getBinding()).tvSend.setBackgroundResource(R.drawable.bg_button_enabled);
            TextView textView = ((ActivitySettingSafeBindPhoneBinding) getBinding()).tvSend;
            textView.setEnabled(true);
        } else {
            // 不可点击时的背景
            ((ActivitySettingSafeBindPhoneBinding) getBinding()).tvSend.setBackgroundResource(R.drawable.bg_button_disabled);
            TextView textView = ((ActivitySettingSafeBindPhoneBinding) getBinding()).tvSend;
            textView.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // In type 0, or any value other than 1, the back press is swallowed and the screen stays
        // open.
        if (type == 1) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches none of the branches below, so the click does
        // nothing.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.separatorView) {
            // 标题栏返回
            finish();
        } else if (id != null && id == 2131296601) {
            // 清空输入
            ((ActivitySettingSafeBindPhoneBinding) getBinding()).pet.setText("");
        } else if (id != null && id == R.id.tvSend) {
            // 发送验证码
            phone = ((ActivitySettingSafeBindPhoneBinding) getBinding()).pet.getPhone();
            // A null result from getPhone() skips sending without any toast.
            if (phone != null) {
                // Valid only for exactly 11 characters beginning with '1': "12345678901" passes,
                // while "22345678901" shows the wrong-number toast.
                boolean matchPhone = phone.length() == 11 && String.valueOf(StringsKt.first(phone)).equals("1");
                if (matchPhone) {
                    long currentSystemTimeMillis = System.currentTimeMillis();
                    // Example: if the stored time is T, a tap at T+30000 ms shows the too-frequent
                    // toast and a tap at T+60001 ms sends the code.
                    if (currentSystemTimeMillis - AppState.bindPhoneCodeTime > sendIntervalMillis) {
                        verifyCodeViewModel.sendVerifyCode(phone, 3);
                    } else {
                        ToastUtil.show("请求过于频繁,请稍后再试");
                    }
                } else {
                    ToastUtil.show("手机号不正确");
                }
            }
        }
    }

    @Override
    public void onSendCodeResult(Bean<String> bean) {
        // Code 0 means success; any other code shows the server's message and leaves this screen
        // open for another try.
        if (bean.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", phone);
            ActivityNavigator.startActivity(SettingSafeBindPhoneSmsVerifyActivity.class, bundle);
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // 错误不做处理
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(EventMessage<Object> eventMessage) {
        // Delivered on the main thread; messages with any other code are ignored.
        if (eventMessage.getCode() == 1014) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from the SMS screen logs another view.
        Analytics.track("SettingSafeBindPhone_view");
    }
}
