package com.telveno.rc.mvvm.view.activity;

import app.base.core.common.state.AppState;
import app.framework.ui.navigation.ActivityNavigator;

import android.util.Log;

import com.melvitix.tools.base.BaseLauncherActivity;

public final class DesktopShortcutActivity extends BaseLauncherActivity {

    @Override
    public void init() {
        // Remember which desktop shortcut opened the app
        Log.d("ShortcutActivity", AppState.INSTANCE.shortcut = getIntent().getStringExtra("Shortcut"));
        if (ActivityNavigator.INSTANCE.isActivityOpen(MainActivity.class)) {
            ActivityNavigator.INSTANCE.startActivity(HealthCodeActivity.class);
        }  else {
            ActivityNavigator.INSTANCE.startActivity(LauncherActivity.class);
        }
        finish();
    }
}
