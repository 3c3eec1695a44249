/*
 * Binds a screen whose ConstraintLayout root holds a RecyclerView and a SpringLayout, both kept in
 * final fields. inflate creates the tree and hands it to bind, which finds list and then
 * refreshLayout before it constructs the object. If either id is missing, the exception names that
 * one and no binding is returned.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    public FragmentCallHistoryBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView list, @NonNull SpringLayout refreshLayout) {
        this.root = root;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are not applied and the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_call_history, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; if list is missing, id stays R.id.list and refreshLayout
        // is not searched.
        missingId: {
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The view under this id must be a SpringLayout; another class makes the implicit cast
            // throw ClassCastException rather than report a missing id.
            id = R.id.refreshLayout;
            SpringLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentCallHistoryBinding((ConstraintLayout) rootView, list, refreshLayout);
        }
        // The message carries the resource name of the id left by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
