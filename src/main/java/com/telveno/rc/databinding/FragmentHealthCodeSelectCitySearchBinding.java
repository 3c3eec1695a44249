/*
 * Binds a search screen: a ConstraintLayout root with an EditText, a search icon, a RecyclerView,
 * a SpringLayout and three text views. inflate creates the tree, and bind resolves seven ids in a
 * fixed order before it passes them to the constructor. The constructor stores the input as et and
 * the list as rv, with refreshLayout, titleText, cancelText and tvNull under their own names. If
 * any id is missing, a NullPointerException names the first absent one and no binding results.
 */
package com.telveno.rc.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * A view binding class for the layout resource {@code fragment_health_code_select_city_search.xml}.
 */
public final class FragmentHealthCodeSelectCitySearchBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final EditText et;

    @NonNull
    public final SpringLayout refreshLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvNull;

    /**
     * Parameter names differ from the fields: searchInput becomes et and cityList becomes rv; the
     * three TextView parameters in a row would compile if swapped.
     */
    public FragmentHealthCodeSelectCitySearchBinding(@NonNull ConstraintLayout root,
            @NonNull EditText searchInput, @NonNull ImageView searchIcon,
            @NonNull RecyclerView cityList, @NonNull SpringLayout refreshLayout,
            @NonNull TextView titleText, @NonNull TextView cancelText,
            @NonNull TextView tvNull) {
        this.root = root;
        // et is the EditText found under R.id.searchInput, so input handling must go through et.
        this.et = searchInput;
        // rv holds the RecyclerView found under R.id.cityList.
        this.rv = cityList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.tvNull = tvNull;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHealthCodeSelectCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's XML layout params are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthCodeSelectCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the ConstraintLayout root; a true
        // attachToParent with a null parent throws NullPointerException below.
        View root = inflater.inflate(R.layout.fragment_health_code_select_city_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthCodeSelectCitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves it at the failing view for the
        // throw below.
        missingId: {
            id = R.id.searchInput;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            // searchIcon is required: a layout without it fails here with the message naming
            // R.id.searchIcon, even when every later view exists.
            id = R.id.searchIcon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.cityList;
            RecyclerView cityList = rootView.findViewById(id);
            if (cityList == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SpringLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.cancelText;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }
            // tvNull is searched last; if cancelText and tvNull are both missing, only cancelText
            // is reported because the search stops there.
            id = R.id.tvNull;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException after all
            // seven lookups succeeded.
            return new FragmentHealthCodeSelectCitySearchBinding((ConstraintLayout) rootView, searchInput, searchIcon, cityList, refreshLayout, titleText, cancelText, tvNull);
        }
        // getResourceName throws Resources.NotFoundException if the id itself is unknown, rather
        // than this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
