package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * A view binding class for the layout resource {@code fragment_shortcut_add_application.xml}.
 */
public final class FragmentShortcutAddApplicationBinding implements ViewBinding {
    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final RecyclerView selectedList;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SpringLayout appRefreshLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SpringLayout selectedRefreshLayout;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * contentLayout and root are both ConstraintLayouts, and appList and selectedList are both
     * RecyclerViews, so swapping either pair still compiles. searchIcon is accepted but not kept.
     */
    public FragmentShortcutAddApplicationBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull EditText searchInput,
            @NonNull ImageView searchIcon, @NonNull RecyclerView appList,
            @NonNull RecyclerView selectedList, @NonNull SpringLayout appRefreshLayout,
            @NonNull SpringLayout selectedRefreshLayout, @NonNull TextView titleText,
            @NonNull TextView tipText, @NonNull TextView cancelText, @NonNull View dividerTop,
            @NonNull View dividerBottom) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.appList = appList;
        this.selectedList = selectedList;
        this.searchInput = searchInput;
        // Each list has its own SpringLayout: appRefreshLayout goes with appList and
        // selectedRefreshLayout with selectedList.
        this.appRefreshLayout = appRefreshLayout;
        this.selectedRefreshLayout = selectedRefreshLayout;
        this.titleText = titleText;
        this.tipText = tipText;
        this.cancelText = cancelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Returns the outer root, not contentLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
