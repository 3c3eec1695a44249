package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * Binding for the device contacts: the title bar, the search entry and the list.
 */
public final class ActivityAddressBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final RecyclerView rv;

    private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fl,
            @NonNull ViewTitleBinding tb,
            @NonNull TextView tvSearch,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.fl = fl;
        this.tb = tb;
        this.tvSearch = tvSearch;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressBookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayout;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.titleBar;
            View tb = rootView.findViewById(id);
            if (tb == null) {
                break missingId;
            }
            ViewTitleBinding binding_tb = ViewTitleBinding.bind(tb);
            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityAddressBookBinding((ConstraintLayout) rootView, fl, binding_tb, tvSearch, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
