/*
 * Entry point for desktop shortcuts: it records the shortcut name in the shared app state and
 * routes on. It opens the health code screen if the main screen is already open, otherwise the
 * launcher, then closes itself.
 */
package com.telveno.rc.mvvm.view.activity;

import com.telveno.rc.app.data.AppState;
import com.melvitix.tools.utils.ActivityNavigator;

import android.util.Log;

import com.melvitix.tools.base.BaseLauncherActivity;

public final class DesktopShortcutActivity extends BaseLauncherActivity {

    @Override
    public void init() {
        // Remember which desktop shortcut opened the app
        Log.d("ShortcutActivity", String.valueOf(AppState.INSTANCE.shortcut = getIntent().getStringExtra("Shortcut")));
        if (ActivityNavigator.INSTANCE.isActivityOpen(MainActivity.class)) {
            ActivityNavigator.INSTANCE.startActivity(HealthCodeActivity.class);
        }  else {
            ActivityNavigator.INSTANCE.startActivity(LauncherActivity.class);
        }
        // Finishing right away keeps this routing screen out of the back stack.
        finish();
    }
}
