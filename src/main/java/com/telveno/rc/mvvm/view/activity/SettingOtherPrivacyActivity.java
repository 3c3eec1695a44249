/*
 * Shows two switches for the loaded user's privacy and invisible flags, sends each change through
 * a view model, and rolls the switches back when the update does not succeed. init watches
 * AppState.userLiveData to fill userBean and the two int fields, then attaches a
 * UserPermissionViewModel with this activity as its PrivacyView. Each switch listener calls
 * updatePermission with both current values, and the view model answers through onResult or
 * onError. On success the changed user is saved as JSON in shared preferences and published again
 * to userLiveData, which runs this activity's own observer once more.
 */
package com.telveno.rc.mvvm.view.activity;

import android.content.Context;
import support.core.rc.mvvm.contract.PrivacyView;
import support.core.rc.mvvm.contract.PrivacyViewModel;
import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.utils.ToastUtil;
import com.melvitix.tools.utils.JsonUtils;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivitySettingOtherPrivacyBinding;
import com.telveno.rc.databinding.ViewTitleBinding;
import com.telveno.rc.mvvm.view.widget.SwitchView;
import com.telveno.rc.mvvm.viewmodel.UserPermissionViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

public final class SettingOtherPrivacyActivity extends BaseActivity implements PrivacyView {
    /**
     * Assigned in init from the UserPermissionViewModel and cast to the PrivacyViewModel contract,
     * so the switch listeners can call updatePermission on it.
     */
    public PrivacyViewModel viewModel;

    public UserBean userBean;
    /**
     * Pending values, 1 for on and 0 for off; they can differ from userBean until onResult or
     * onError runs.
     */
    public int privacy;
    public int invisible;

    /**
     * 设置隐私
     */
    @Override
    public void onResult(Bean<String> bean) {
        // A code of 0 is handled as success: the pending values are copied into userBean and kept.
        if (bean.getCode() == 0) {
            if (userBean != null) {
                userBean.setPrivacy(privacy);
                userBean.setInvisible(invisible);
                final String userBeanJson = JsonUtils.toJson(userBean);
                if (userBeanJson != null) {
                    // The JSON goes into a preferences file and key both named "userBean"; if
                    // serialization returns null, nothing is saved, but the live data is still
                    // updated.
                    SharedPreferences.Editor editor = getSharedPreferences("userBean", Context.MODE_PRIVATE).edit();
                    editor.putString("userBean", userBeanJson);
                    editor.apply();
                }
                // Publishing with code 0 also reaches this activity's observer, which reads the
                // flags back from userBean and sets both switches without animation.
                AppState.userLiveData.setValue(new Bean<>(0, userBean));
            }
        } else {
            // On a nonzero code the server message is shown, and both fields and both switches go
            // back to the values still held in userBean.
            ToastUtil.show(bean.getMessage());
            if (userBean != null) {
                privacy = userBean.getPrivacy();
                invisible = userBean.getInvisible();
                ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView.setCheckedAnimated(privacy == 1);
                ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView2.setCheckedAnimated(invisible == 1);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Handled like a failed result, but without a toast.
        if (userBean != null) {
            privacy = userBean.getPrivacy();
            invisible = userBean.getInvisible();
            ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView.setCheckedAnimated(privacy == 1);
            ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView2.setCheckedAnimated(invisible == 1);
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        // Views are bound by hand, and id is set before each lookup so the exception names the
        // first missing view. For example, if only switchView2 is absent, id is still
        // R.id.switchView2 when the chain falls through.
        View view = getLayoutInflater().inflate(R.layout.activity_setting_other_privacy, null, false);
        int id = R.id.frameLayout;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
        if (frameLayout != null) {
            id = R.id.ll;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
            if (linearLayout != null) {
                id = R.id.switchView;
                SwitchView switchView = (SwitchView) view.findViewById(R.id.switchView);
                if (switchView != null) {
                    id = R.id.switchView2;
                    SwitchView switchView2 = (SwitchView) view.findViewById(R.id.switchView2);
                    if (switchView2 != null) {
                        id = R.id.titleBinding;
                        View titleView = view.findViewById(R.id.titleBinding);
                        if (titleView != null) {
                            ViewTitleBinding titleBinding = ViewTitleBinding.bind(titleView);
                            return new ActivitySettingOtherPrivacyBinding((ConstraintLayout) view,
                                    frameLayout, linearLayout, switchView, switchView2, titleBinding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        ((ActivitySettingOtherPrivacyBinding) getBinding()).titleBinding.separatorView.setOnClickListener(this);
        ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Each switch sends both flags, so turning privacy on while invisible is 0 sends
                // (speaker, 1, 0), with speaker passed through from userBean. If no user is
                // loaded, only the field changes and nothing is sent.
                privacy = isChecked ? 1 : 0;
                if (userBean != null) {
                    viewModel.updatePermission(userBean.getSpeaker(), privacy, invisible);
                }
            }
        });
        ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView2.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Mirrors the privacy listener, sending the current privacy value together with
                // the new invisible value.
                invisible = isChecked ? 1 : 0;
                if (userBean != null) {
                    viewModel.updatePermission(userBean.getSpeaker(), privacy, invisible);
                }
            }
        });
    }

    @Override
    public void init() {
        setImmersive(true);
        final FrameLayout frameLayout = ((ActivitySettingOtherPrivacyBinding) getBinding()).frameLayout;
        // Push the content below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        ((ActivitySettingOtherPrivacyBinding) getBinding()).titleBinding.titleText.setText("\u9690\u79c1\u4fdd\u62a4");
        // The observer takes a raw type and casts it. Only a code of 0 with non-null data replaces
        // userBean and resets the pending fields and switches.
        AppState.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                final Bean<UserBean> userBean = (Bean<UserBean>) o;
                if (userBean.getCode() == 0) {
                    SettingOtherPrivacyActivity.this.userBean = userBean.getData();
                    if (SettingOtherPrivacyActivity.this.userBean != null) {
                        SettingOtherPrivacyActivity.this.privacy = SettingOtherPrivacyActivity.this.userBean.getPrivacy();
                        SettingOtherPrivacyActivity.this.invisible = SettingOtherPrivacyActivity.this.userBean.getInvisible();
                        ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView.setChecked(privacy == 1);
                        ((ActivitySettingOtherPrivacyBinding) getBinding()).switchView2.setChecked(invisible == 1);
                    }
                }
            }
        });
        // attachView registers this activity as the PrivacyView that receives onResult and
        // onError.
        BaseViewModel model = (BaseViewModel) new ViewModelProvider(this).get(UserPermissionViewModel.class);
        model.attachView(this);
        viewModel = (PrivacyViewModel) model;
    }

    @Override
    public void onClick(View v) {
        Integer vId = null;
        if (v != null) vId = v.getId();
        // A null view is treated as id 0 and ignored; only a click on the title's separatorView
        // closes the screen.
        if ((vId != null ? (int)vId : 0) == R.id.separatorView) {
            finish();
        }
    }

}
