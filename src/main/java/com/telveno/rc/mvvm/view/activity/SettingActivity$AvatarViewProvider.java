/*
 * Supplies the settings screen's avatar view as the on-screen starting point for PhotoOpenView's
 * full-size preview, reading it from the activity's binding each time it is asked.
 */
package com.telveno.rc.mvvm.view.activity;

import android.view.View;

import com.telveno.rc.app.room.entity.UserBean;
import com.telveno.rc.mvvm.view.widget.RoundImageView;
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView;

import kotlin.jvm.internal.Intrinsics;

// 大图预览动画的起点：头像
public final class SettingActivity$AvatarViewProvider implements PhotoOpenView.ViewProvider {
    public final SettingActivity activity;

    public SettingActivity$AvatarViewProvider(UserBean bean, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getItemView(int position) {
        // Returns the same avatar view for any position, because the preview opened from the
        // settings screen holds a single image.
        RoundImageView riv = SettingActivity.bindingOf(activity).roundImageView;
        Intrinsics.checkExpressionValueIsNotNull(riv, "binding.riv");
        return riv;
    }
}
