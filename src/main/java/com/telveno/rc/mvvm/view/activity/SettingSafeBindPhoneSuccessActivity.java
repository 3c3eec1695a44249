/*
 * Confirmation screen shown after a phone number is bound. It watches AppState.userLiveData and,
 * on each successful value, shows the user's phone number split into 3-4-4 groups. Both the
 * title-bar back control and the done control close the screen, and each start logs a view event.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivitySettingSafeBindPhoneSuccessBinding;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.bean.Bean;

import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.analytics.Analytics;

public final class SettingSafeBindPhoneSuccessActivity extends BaseActivity {
    @Override
    public ViewBinding inflateBinding() {
        return ActivitySettingSafeBindPhoneSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        ((ActivitySettingSafeBindPhoneSuccessBinding) getBinding()).titleBinding.separatorView.setOnClickListener(this);
        ((ActivitySettingSafeBindPhoneSuccessBinding) getBinding()).textView.setOnClickListener(this);
    }

    @Override
    public void init() {
        setImmersive(true);
        // 顶部留出状态栏高度
        View header = ((ActivitySettingSafeBindPhoneSuccessBinding) getBinding()).frameLayout;
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        header.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        // The observer is bound to this activity's lifecycle: it receives the current value once
        // the screen becomes active, then each later update until the screen is destroyed.
        AppState.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                Bean bean = (Bean) value;
                // Beans with a non-zero code, or with null data, leave the previously shown text
                // unchanged.
                if (bean.getCode() == 0) {
                    UserBean userBean = (UserBean) bean.getData();
                    if (userBean != null) {
                        // 按 3-4-4 分段显示
                        StringBuilder phone = new StringBuilder(String.valueOf(userBean.getPhone()));
                        if (phone.length() == 11) {
                            // The second index counts the space already inserted: "12345678901"
                            // becomes "123 45678901" and then "123 4567 8901".
                            phone.insert(3, " ").insert(8, " ");
                        }
                        TextView textView = ((ActivitySettingSafeBindPhoneSuccessBinding) getBinding()).secondTextView;
                        textView.setText(phone.toString());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which no branch matches.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.separatorView) {
            // 标题栏返回
            finish();
        } else if (id != null && id == R.id.tvDone) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, not just the first one.
        Analytics.track("SettingSafeBindPhoneSuccess_view");
    }
}
