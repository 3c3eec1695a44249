package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * Binding for the contacts search: the search field with its clear and cancel controls, the matching contacts and the no-match message.
 */
public final class ActivityAddressBookSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvNull;

    @NonNull
    public final RecyclerView rv;

    private ActivityAddressBookSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fl,
            @NonNull EditText etSearch,
            @NonNull TextView tvCancel,
            @NonNull ImageView ivClear,
            @NonNull TextView tvNull,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.fl = fl;
        this.etSearch = etSearch;
        this.tvCancel = tvCancel;
        this.ivClear = ivClear;
        this.tvNull = tvNull;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address_book_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBookSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayout;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.tv_null;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityAddressBookSearchBinding((ConstraintLayout) rootView, fl, etSearch, tvCancel, ivClear, tvNull, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
