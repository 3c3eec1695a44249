package com.telveno.rc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * A view binding class for the layout resource {@code fragment_call_history.xml}.
 */
public final class FragmentCallHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SpringLayout refreshLayout;

    /**
     * Stores the root, the list and the SpringLayout that wraps it for refresh.
     */
    public FragmentCallHistoryBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView list, @NonNull SpringLayout refreshLayout) {
        this.root = root;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the ConstraintLayout given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
