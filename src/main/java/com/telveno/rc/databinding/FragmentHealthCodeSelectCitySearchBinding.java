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
 * A view binding class for the layout resource {@code fragment_health_code_select_city_search.xml}.
 */
public final class FragmentHealthCodeSelectCitySearchBinding implements ViewBinding {
    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final SpringLayout refreshLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * searchIcon is accepted but not held; the other views become fields, and the order of
     * arguments must match this list.
     */
    public FragmentHealthCodeSelectCitySearchBinding(@NonNull ConstraintLayout root,
            @NonNull EditText searchInput, @NonNull ImageView searchIcon,
            @NonNull RecyclerView cityList, @NonNull SpringLayout refreshLayout,
            @NonNull TextView titleText, @NonNull TextView cancelText) {
        this.root = root;
        this.searchInput = searchInput;
        this.cityList = cityList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.cancelText = cancelText;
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
