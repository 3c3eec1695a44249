/*
 * Binds the activity_health_code layout: an inner ConstraintLayout, a frame layout, a city list, a
 * title-bar binding and a hint text view. inflate builds the tree and calls bind. bind looks up
 * nine IDs in a fixed order, builds a ViewTitleBinding from the title bar view and calls the
 * constructor. It throws a NullPointerException naming the first ID it cannot find, so callers
 * never get a partly filled binding.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityHealthCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView hintText;

    /**
     * Stores references only; the order of the arguments in bind must match this parameter list.
     */
    public ActivityHealthCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
            @NonNull ImageView hintImage, @NonNull RecyclerView cityList,
            @NonNull SpringLayout springLayout, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView hintText, @NonNull TextView txtMore) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.cityList = cityList;
        this.titleBar = titleBar;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached tree with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's own root. attachToParent true then adds it to parent
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_health_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCodeBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id naming the failed view and skips the
        // constructor.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            // hintImage must be present for bind to succeed, like every other ID in this block.
            id = R.id.hintImage;
            ImageView hintImage = rootView.findViewById(id);
            if (hintImage == null) {
                break missingId;
            }
            id = R.id.cityList;
            RecyclerView cityList = rootView.findViewById(id);
            if (cityList == null) {
                break missingId;
            }
            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }
            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar's children are resolved here, before hintText and txtMore are checked.
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
            id = R.id.hintText;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            // txtMore is the last ID checked, so it is reported only when every earlier view is
            // present.
            id = R.id.txtMore;
            TextView txtMore = rootView.findViewById(id);
            if (txtMore == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityHealthCodeBinding((ConstraintLayout) rootView, contentLayout, frameLayout, hintImage, cityList, springLayout, binding_titleBar, hintText, txtMore);
        }
        // Example: if contentLayout and frameLayout are found but hintImage is not, id is
        // R.id.hintImage and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
