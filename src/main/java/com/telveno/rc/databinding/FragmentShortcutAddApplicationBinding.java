/*
 * Binds a screen with a ConstraintLayout root that contains an inner ConstraintLayout, a search
 * EditText, two RecyclerViews, two SpringLayouts, text views and two plain views. inflate creates
 * the tree, and bind resolves twelve ids in a fixed order before it constructs the object. It
 * throws a NullPointerException naming the first missing id. The constructor's parameter names
 * differ from the field names, which follow the layout ids.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * A view binding class for the layout resource {@code fragment_shortcut_add_application.xml}.
 */
public final class FragmentShortcutAddApplicationBinding implements ViewBinding {
    /**
     * Holds the RecyclerView found under R.id.rv1, received by the constructor as appList.
     */
    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final ConstraintLayout clBody;

    /**
     * Plain View from R.id.v1, passed in as dividerBottom.
     */
    @NonNull
    public final View v1;

    /**
     * Plain View from R.id.vMask, passed in as dividerTop.
     */
    @NonNull
    public final View vMask;

    /**
     * Holds the RecyclerView found under R.id.rv2, received as selectedList.
     */
    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final SpringLayout sl1;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SpringLayout sl2;

    /**
     * TextView from R.id.tvHide, passed in as tipText.
     */
    @NonNull
    public final TextView tvHide;

    /**
     * TextView from R.id.tv1, passed in as titleText.
     */
    @NonNull
    public final TextView tv1;

    /**
     * Each field is named after its layout id while its parameter carries another name, e.g.
     * contentLayout goes to clBody and appRefreshLayout to sl1; trace from the layout by field
     * name, and keep bind's argument order since same-typed parameters sit side by side.
     */
    public FragmentShortcutAddApplicationBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull EditText searchInput,
            @NonNull ImageView searchIcon, @NonNull RecyclerView appList,
            @NonNull RecyclerView selectedList, @NonNull SpringLayout appRefreshLayout,
            @NonNull SpringLayout selectedRefreshLayout, @NonNull TextView titleText,
            @NonNull TextView tipText, @NonNull TextView cancelText, @NonNull View dividerTop,
            @NonNull View dividerBottom) {
        this.root = root;
        this.clBody = contentLayout;
        this.rv1 = appList;
        this.rv2 = selectedList;
        this.etSearch = searchInput;
        this.sl1 = appRefreshLayout;
        this.sl2 = selectedRefreshLayout;
        this.tv1 = titleText;
        this.tvHide = tipText;
        this.tvCancel = cancelText;
        this.vMask = dividerTop;
        this.v1 = dividerBottom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

  @NonNull
  public static FragmentShortcutAddApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: XML layout params on the root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutAddApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_shortcut_add_application, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutAddApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; e.g. if etSearch is missing, clBody passes, id holds
    // R.id.etSearch for the message, and searchIcon and every later id go unsearched.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      // searchIcon is required like the rest; a layout without it fails here with the message
      // naming R.id.searchIcon.
      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView selectedList = rootView.findViewById(id);
      if (selectedList == null) {
        break missingId;
      }

      id = R.id.sl1;
      SpringLayout appRefreshLayout = rootView.findViewById(id);
      if (appRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sl2;
      SpringLayout selectedRefreshLayout = rootView.findViewById(id);
      if (selectedRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvHide;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // vMask and v1 are looked up as plain View, so the check only proves that an element with
      // that id exists, whatever its class.
      id = R.id.vMask;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.v1;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // twelve lookups passed.
      return new FragmentShortcutAddApplicationBinding((ConstraintLayout) rootView, contentLayout, searchInput, searchIcon, appList, selectedList, appRefreshLayout, selectedRefreshLayout, titleText, tipText, cancelText, dividerTop, dividerBottom);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
