package com.telveno.rc.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen showing a WebView under a shared title bar.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final ViewTitleBinding title;

    @NonNull
    public final WebView webView;

    /**
     * `title` is a nested ViewTitleBinding, so title-bar views are reached through it.
     */
    public ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout main,
            @NonNull ViewTitleBinding title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.main = main;
        this.title = title;
        this.webView = webView;
    }

    /**
     * Returns the ConstraintLayout root that contains main, the title and webView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
