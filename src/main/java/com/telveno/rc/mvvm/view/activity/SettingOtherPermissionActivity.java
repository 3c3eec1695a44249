package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.R;
import support.core.rc.app.util.ServiceHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.app.service.ControlService;
import com.telveno.rc.databinding.ActivitySettingOtherPermissionBinding;
import com.melvitix.tools.base.BaseActivity;

/**
 * Shows whether four permissions are granted and sends the user to grant a missing one. The flags
 * are refreshed in onResume.
 */
public final class SettingOtherPermissionActivity extends BaseActivity {
   /**
    * These four flags are set only in onResume and read by onClick to skip items that are already
    * granted.
    */
   public boolean cameraGranted;
   public boolean accessibilityEnabled;
   public boolean microphoneGranted;
   public boolean overlayGranted;

   @Override
   public ViewBinding inflateBinding() {
      ActivitySettingOtherPermissionBinding binding = ActivitySettingOtherPermissionBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   @Override
   public void initListeners() {
      ((ActivitySettingOtherPermissionBinding)this.getBinding()).titleBinding.separatorView.setOnClickListener(this);
      ((ActivitySettingOtherPermissionBinding)this.getBinding()).microphoneText.setOnClickListener(this);
      ((ActivitySettingOtherPermissionBinding)this.getBinding()).floatText.setOnClickListener(this);
      ((ActivitySettingOtherPermissionBinding)this.getBinding()).cameraText.setOnClickListener(this);
      ((ActivitySettingOtherPermissionBinding)this.getBinding()).accessibilityText.setOnClickListener(this);
   }

   // Styles a permission button as granted or still to be granted.
   public final void updatePermissionState(TextView view, boolean isEnable) {
      if (isEnable) {
         view.setBackgroundResource(R.drawable.bg_permission_granted);
         view.setTextColor(ContextCompat.getColor(this, R.color.color_highlight));
         view.setText("已开启");
      } else {
         view.setBackgroundResource(R.drawable.bg_permission_not_granted);
         view.setTextColor(ContextCompat.getColor(this, R.color.color_text_dark));
         view.setText("去开启");
      }
   }

   @Override
   public void init() {
      this.setImmersive(true);
      FrameLayout frameLayout = ((ActivitySettingOtherPermissionBinding)this.getBinding()).frameLayout;
      // push the content below the status bar
      int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int height = -1;
      if (resourceId > 0) {
         height = this.getResources().getDimensionPixelSize(resourceId);
      }

      frameLayout.setPadding(0, height, 0, 0);
      TextView titleView = ((ActivitySettingOtherPermissionBinding)this.getBinding()).titleBinding.titleText;
      titleView.setText("权限设置");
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
      } else if (id != null && id.intValue() == R.id.tvMicrophone) {
         // A tap on an item that is already granted does nothing.
         if (!this.microphoneGranted) {
            this.checkPermissions(new String[]{"android.permission.RECORD_AUDIO"});
         }
      } else if (id != null && id.intValue() == R.id.tvFloat) {
         if (!this.overlayGranted) {
            // A failure to start the settings screen is ignored, and the button keeps its "去开启"
            // state.
            try {
               // The overlay settings screen is opened only on API 23 and later. Below that,
               // overlay access is treated as granted in onResume.
               if (Build.VERSION.SDK_INT >= 23) {
                  Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.getPackageName()));
                  this.startActivity(intent);
               }
            } catch (Exception e) {
            }
         }
      } else if (id != null && id.intValue() == R.id.tvCamera) {
         if (!this.cameraGranted) {
            this.checkPermissions(new String[]{"android.permission.CAMERA"});
         }
      } else if (id != null && id.intValue() == R.id.tvAccessibility && !this.accessibilityEnabled) {
         // Opens the general accessibility settings list rather than a page for this app.
         Intent intentOpenSettings = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
         this.startActivity(intentOpenSettings);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // 0 is PackageManager.PERMISSION_GRANTED.
      this.microphoneGranted = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0;
      TextView textView = ((ActivitySettingOtherPermissionBinding)this.getBinding()).microphoneText;
      this.updatePermissionState(textView, this.microphoneGranted);
      this.overlayGranted = Build.VERSION.SDK_INT >= 23 ? Settings.canDrawOverlays(this) : true;
      textView = ((ActivitySettingOtherPermissionBinding)this.getBinding()).floatText;
      this.updatePermissionState(textView, this.overlayGranted);
      this.cameraGranted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0;
      textView = ((ActivitySettingOtherPermissionBinding)this.getBinding()).cameraText;
      this.updatePermissionState(textView, this.cameraGranted);
      // Accessibility counts as enabled only when ControlService is found running, not from a
      // permission check.
      this.accessibilityEnabled = ServiceHelper.isRunning(this, ControlService.class);
      textView = ((ActivitySettingOtherPermissionBinding)this.getBinding()).accessibilityText;
      this.updatePermissionState(textView, this.accessibilityEnabled);
   }
}
