/*
 * Holds final references to the views of the activity_health_code_select_city0 layout: two frame
 * layouts, a city list, a side view, a title-bar binding and a divider. inflate creates the tree
 * and calls bind. bind resolves eight IDs in order and wraps the title bar in a ViewTitleBinding.
 * It returns a complete binding or throws a NullPointerException naming the first ID that is
 * missing.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.SideView;

public final class ActivityHealthCodeSelectCity0Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final SideView sideBar;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final View bottomDivider;

    /**
     * Only stores references and checks nothing; bind is the path that checks each view exists
     * first.
     */
    public ActivityHealthCodeSelectCity0Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull FrameLayout frameLayout,
            @NonNull ImageView iconImage, @NonNull RecyclerView cityList,
            @NonNull SideView sideBar, @NonNull ViewTitleBinding titleBar,
            @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.frameLayout = frameLayout;
        this.cityList = cityList;
        this.sideBar = sideBar;
        this.titleBar = titleBar;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCodeSelectCity0Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller receives a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCodeSelectCity0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false keeps the layout root as the result. attachToParent true adds it to
        // parent afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_health_code_select_city0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCodeSelectCity0Binding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched, so a break leaves it naming the absent view.
        missingId: {
            id = R.id.contentFrame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.cityList;
            RecyclerView cityList = rootView.findViewById(id);
            if (cityList == null) {
                break missingId;
            }
            // The SideView is looked up by its own type; a missing sideBar stops bind before the
            // title bar is checked.
            id = R.id.sideBar;
            SideView sideBar = rootView.findViewById(id);
            if (sideBar == null) {
                break missingId;
            }
            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Built from the found titleBar view before bottomDivider is checked.
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
            id = R.id.bottomDivider;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }
            // Needs the root to be a ConstraintLayout; any other type throws ClassCastException.
            return new ActivityHealthCodeSelectCity0Binding((ConstraintLayout) rootView, contentFrame, frameLayout, iconImage, cityList, sideBar, binding_titleBar, bottomDivider);
        }
        // Example: if every view except bottomDivider is present, id is R.id.bottomDivider and the
        // message gives its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
