package com.melvitix.tools.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * A screen with no view of its own: init() runs on create and hands on to another screen.
 */
public abstract class BaseLauncherActivity extends Activity {
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
