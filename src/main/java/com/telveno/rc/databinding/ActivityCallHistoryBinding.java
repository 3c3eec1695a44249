package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.SegmentedView;

/**
 * A view binding class for the layout resource {@code activity_call_history.xml}.
 */
public final class ActivityCallHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final SegmentedView segmentedView;

    @NonNull
    public final FrameLayout flContainer;

    public ActivityCallHistoryBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout fl,
            @NonNull ViewTitleBinding tb, @NonNull SegmentedView segmentedView,
            @NonNull FrameLayout flContainer) {
        this.root = root;
        this.fl = fl;
        this.tb = tb;
        this.segmentedView = segmentedView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_call_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayout;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.tb;
            View tb = rootView.findViewById(id);
            if (tb == null) {
                break missingId;
            }
            ViewTitleBinding binding_tb = ViewTitleBinding.bind(tb);

            id = R.id.segmentedView;
            SegmentedView segmentedView = rootView.findViewById(id);
            if (segmentedView == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            return new ActivityCallHistoryBinding((ConstraintLayout) rootView, fl, binding_tb, segmentedView, flContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
