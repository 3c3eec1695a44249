/*
 * Gives typed access to a web-view screen built from R.layout.activity_web_view, which has a frame
 * container, an included title section and a WebView. inflate builds the tree and passes it to
 * bind. bind looks up each required view by ID and throws a NullPointerException naming the first
 * one missing. The title is found as a plain view and wrapped by ViewTitleBinding.bind before it
 * is stored.
 */
package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout main;

    /**
     * Stored as a binding object built from the included title view, not as the view itself.
     */
    @NonNull
    public final ViewTitleBinding title;

    @NonNull
    public final WebView webView;

    public ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout main,
            @NonNull ViewTitleBinding title, @NonNull WebView webView) {
        this.rootView = rootView;
        this.main = main;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; when requested, the
        // attach is done by hand with addView.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container has the ID frameLayout but ends up in the field named main.
            id = R.id.frameLayout;
            FrameLayout main = rootView.findViewById(id);
            if (main == null) {
                break missingId;
            }

            // The included section is found by the ID titleBinding and typed as a plain View,
            // since only its root is needed to build the nested binding.
            id = R.id.titleBinding;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The nested binding is built here, between the title check and the WebView lookup, so
            // anything it throws comes before webView is checked.
            ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a layout with a different top-level type would
            // throw ClassCastException here.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, main, binding_title, webView);
        }
        // id still holds the ID of the failed lookup, so the message names that exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
