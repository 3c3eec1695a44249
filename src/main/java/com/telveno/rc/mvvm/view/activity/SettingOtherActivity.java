package com.telveno.rc.mvvm.view.activity;

import android.content.Context;
import android.view.Gravity;
import com.telveno.rc.R;
import common.app.core.ui.widget.listener.DismissClickListener;
import support.core.rc.mvvm.view.listener.LogoutConfirmClickListener;
import support.core.rc.mvvm.contract.PrivacyView;
import support.core.rc.mvvm.contract.PrivacyViewModel;
import support.core.rc.mvvm.contract.SettingOtherCallback;
import support.core.rc.mvvm.contract.UserLogoutViewModel2;
import com.telveno.rc.app.data.AppState;
import com.telveno.rc.app.login.LoginChecker;
import com.melvitix.tools.utils.ToastUtil;
import com.melvitix.tools.dialog.ConfirmDialog;
import com.melvitix.tools.utils.ActivityNavigator;
import com.melvitix.tools.utils.JsonUtils;
import com.melvitix.tools.analytics.Analytics;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.databinding.ActivitySettingOtherBinding;
import com.telveno.rc.databinding.DialogBaseBinding;
import com.telveno.rc.mvvm.view.widget.SwitchView;
import com.telveno.rc.mvvm.viewmodel.UserLogoutViewModel;
import com.telveno.rc.mvvm.viewmodel.UserPermissionViewModel;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

/**
 * Holds the speaker and invisible switches, the privacy and permission entries and logout; it is
 * the view for both the settings update and the logout view models.
 */
public final class SettingOtherActivity extends BaseActivity implements PrivacyView, SettingOtherCallback {
   /**
    * Pending invisible value, 1 for on and 0 for off, kept until onResult either saves it or
    * restores it from userBean.
    */
   public int invisible;
   public PrivacyViewModel permissionViewModel;
   public UserBean userBean;
   /**
    * Pending speaker value, 1 for on and 0 for off, handled the same way as invisible.
    */
   public int speaker;
   public UserLogoutViewModel2 logoutViewModel;

   @Override
   public void initListeners() {
      ((ActivitySettingOtherBinding)this.getBinding()).titleBinding.separatorView.setOnClickListener(this);
      ((ActivitySettingOtherBinding)this.getBinding()).speakerSwitch.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(boolean checked) {
            // The analytics payload carries the switch state as the label "开" or "关", not as a
            // number.
            String key = checked ? "开" : "关";
            Iterable iterable = MapsKt.mapOf(TuplesKt.to("Switch_type", key)).entrySet();
            JSONObject map = new JSONObject();
            // A pair that JSONObject rejects is skipped, so the event is still tracked with
            // whatever fields went in.
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
               try {
                  map.put((String)entry.getKey(), entry.getValue());
               } catch (Exception e) {
               }
            }

            Analytics.track("VoiceAnnouncementsSwitch_click", map);
            // The pending value is stored before the request so that onResult can copy it into
            // userBean on success.
            SettingOtherActivity.this.speaker = checked ? 1 : 0;
            UserBean user = SettingOtherActivity.this.userBean;
            if (user != null) {
               int value = checked ? 1 : 0;
               // Only speaker takes the new value; privacy and invisible are sent from the saved
               // userBean, so each request changes one setting.
               SettingOtherActivity.this.permissionViewModel.updatePermission(value, user.getPrivacy(), user.getInvisible());
            }
         }
      });
      ((ActivitySettingOtherBinding)this.getBinding()).invisibleSwitch.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(boolean checked) {
            String key = checked ? "开" : "关";
            Iterable iterable = MapsKt.mapOf(TuplesKt.to("Switch_type", key)).entrySet();
            JSONObject map = new JSONObject();
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
               try {
                  map.put((String)entry.getKey(), entry.getValue());
               } catch (Exception e) {
               }
            }

            Analytics.track("SearchPhoneNumSwitch_click", map);
            SettingOtherActivity.this.invisible = checked ? 1 : 0;
            UserBean user = SettingOtherActivity.this.userBean;
            if (user != null) {
               // Speaker and privacy come from the saved userBean, so a pending speaker change
               // that has not been saved yet is not sent again.
               SettingOtherActivity.this.permissionViewModel.updatePermission(user.getSpeaker(), user.getPrivacy(), SettingOtherActivity.this.invisible);
            }
         }
      });
      ((ActivitySettingOtherBinding)this.getBinding()).privacyLayout.setOnClickListener(this);
      ((ActivitySettingOtherBinding)this.getBinding()).permissionLayout.setOnClickListener(this);
      ((ActivitySettingOtherBinding)this.getBinding()).logoutText.setOnClickListener(this);
   }

   /**
    * Also runs when the user state changes later, keeping both switches and the pending values in
    * step with AppState.
    */
   @Override
   public void init() {
      this.setImmersive(true);
      FrameLayout frameLayout = ((ActivitySettingOtherBinding)this.getBinding()).frameLayout;
      // push the content below the status bar
      int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int height = -1;
      if (resourceId > 0) {
         height = this.getResources().getDimensionPixelSize(resourceId);
      }

      frameLayout.setPadding(0, height, 0, 0);
      TextView titleView = ((ActivitySettingOtherBinding)this.getBinding()).titleBinding.titleText;
      titleView.setText("更多设置");
      AppState.userLiveData.observe(this, new Observer() {
         @Override
         public void onChanged(Object value) {
            Bean bean = (Bean)value;
            // A non-zero code leaves userBean and the switches as they were.
            if (bean.getCode() == 0) {
               SettingOtherActivity.this.userBean = (UserBean)bean.getData();
               UserBean user = SettingOtherActivity.this.userBean;
               if (user != null) {
                  SettingOtherActivity.this.speaker = user.getSpeaker();
                  SettingOtherActivity.this.invisible = user.getInvisible();
                  ((ActivitySettingOtherBinding)SettingOtherActivity.this.getBinding()).speakerSwitch.setChecked(SettingOtherActivity.this.speaker == 1);
                  ((ActivitySettingOtherBinding)SettingOtherActivity.this.getBinding()).invisibleSwitch.setChecked(SettingOtherActivity.this.invisible == 1);
               }
            }
         }
      });
      // Both view models come from this activity's provider and are bound to it, so their
      // callbacks arrive at onResult and onLogoutResult.
      ViewModel permissionModel = new ViewModelProvider(this).get(UserPermissionViewModel.class);
      BaseViewModel baseModel = (BaseViewModel)permissionModel;
      baseModel.attachView(this);
      this.permissionViewModel = (PrivacyViewModel)baseModel;
      ViewModel logoutModel = new ViewModelProvider(this).get(UserLogoutViewModel.class);
      BaseViewModel baseLogoutModel = (BaseViewModel)logoutModel;
      baseLogoutModel.attachView(this);
      this.logoutViewModel = (UserLogoutViewModel2)baseLogoutModel;
   }

   @Override
   public ViewBinding inflateBinding() {
      ActivitySettingOtherBinding binding = ActivitySettingOtherBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   @Override
   public void onClick(View v) {
      Integer id;
      if (v != null) {
         id = v.getId();
      } else {
         id = null;
      }

      if (id != null && id.intValue() == R.id.separatorView) {
         // back button
         this.finish();
      } else if (id != null && id.intValue() == R.id.clPrivacy) {
         ActivityNavigator.startActivity(SettingOtherPrivacyActivity.class);
      } else if (id != null && id.intValue() == R.id.clPermission) {
         ActivityNavigator.startActivity(SettingOtherPermissionActivity.class);
      } else if (id != null && id.intValue() == R.id.tvLogout) {
         // logout asks for confirmation first
         DialogBaseBinding dialogBinding = DialogBaseBinding.inflate(this.getLayoutInflater());
         dialogBinding.tvTitle.setText("退出登录");
         dialogBinding.tvHint.setText("是否确认退出登录？");
         // 17 is Gravity.CENTER.
         dialogBinding.tvHint.setGravity(17);
         dialogBinding.tvLeft.setText("确认");
         dialogBinding.tvRight.setText("取消");
         FrameLayout root = dialogBinding.rootView;
         ConfirmDialog dialog = new ConfirmDialog(this, root, Gravity.CENTER);
         // The dialog is built before its buttons are wired and shown.
         dialog.setCancelable(true, false);
         dialog.create();
         // The left button confirms the logout and the right button only dismisses the dialog.
         dialogBinding.tvLeft.setOnClickListener(new LogoutConfirmClickListener(this, dialog));
         dialogBinding.tvRight.setOnClickListener(new DismissClickListener(dialog));
         dialog.show();
      }
   }

   @Override
   public void onResult(Bean<String> bean) {
      // On success the pending values are applied to the cached user, persisted and republished.
      // On failure the switches revert to the saved values.
      if (bean.getCode() == 0) {
         UserBean user = this.userBean;
         if (user != null) {
            user.setSpeaker(this.speaker);
            user.setInvisible(this.invisible);
            // Keeps the app-wide speaker flag in step with the saved setting.
            AppState.speaker = this.speaker;
            String userData = JsonUtils.toJson(user);
            if (userData != null) {
               // The whole user is stored as JSON under "userBean", and apply writes it in the
               // background.
               SharedPreferences.Editor editor = this.getSharedPreferences("userBean", Context.MODE_PRIVATE).edit();
               editor.putString("userBean", userData);
               editor.apply();
            }

            // Republishing the user runs the observer registered in init, which sets the switches
            // again from the saved values.
            AppState.userLiveData.setValue(new Bean<>(0, user));
         }
      } else {
         ToastUtil.show(bean.getMessage());
         UserBean user = this.userBean;
         if (user != null) {
            // restore the switches to the saved state
            this.speaker = user.getSpeaker();
            this.invisible = user.getInvisible();
            ((ActivitySettingOtherBinding)this.getBinding()).speakerSwitch.setCheckedAnimated(this.speaker == 1);
            ((ActivitySettingOtherBinding)this.getBinding()).invisibleSwitch.setCheckedAnimated(this.invisible == 1);
         }
      }
   }

   @Override
   public void onLogoutResult(Bean<Object> bean) {
      // Only a successful logout leaves this screen; on any other code the user stays here and
      // sees no message.
      if (bean.getCode() == 0) {
         LoginChecker.check(this);
         this.finish();
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      Analytics.track("MoreSetting_view");
   }

   @Override
   public void onError(Throwable e) {
      UserBean user = this.userBean;
      if (user != null) {
         // restore the switches to the saved state
         this.speaker = user.getSpeaker();
         this.invisible = user.getInvisible();
         ((ActivitySettingOtherBinding)this.getBinding()).speakerSwitch.setCheckedAnimated(this.speaker == 1);
         ((ActivitySettingOtherBinding)this.getBinding()).invisibleSwitch.setCheckedAnimated(this.invisible == 1);
      }
   }
}
