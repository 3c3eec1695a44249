/*
 * Shows a list of plain strings as selectable chips, with the row at selectedPosition drawn in its
 * own text colour and background. show casts each item to String, puts it in the single TextView
 * and hands the root view to the base class's bindItemClick for clicks.
 */
package com.telveno.rc.mvvm.view.adapter;

import com.telveno.rc.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.databinding.ItemFriendAddApplyNote2Binding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class FriendAddApplyNote2Adapter extends BaseRecyclerViewAdapter {
    /**
     * Index of the highlighted row, or null for none; the field has no setter here, so assigning
     * it redraws nothing until the caller notifies the adapter.
     */
    public Integer selectedPosition;

    public FriendAddApplyNote2Adapter(Context context) {
        super(context);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(2131493046, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemFriendAddApplyNote2Binding bind = ItemFriendAddApplyNote2Binding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding getBinding(View view) {
        ItemFriendAddApplyNote2Binding bind = ItemFriendAddApplyNote2Binding.bind(view);
        return bind;
    }

    @Override
    public void show(ViewBinding viewBinding, Object obj, int position) {
        ItemFriendAddApplyNote2Binding binding = (ItemFriendAddApplyNote2Binding) viewBinding;
        String data = (String) obj;

        TextView textView = binding.tv;
        textView.setText(data);
        Integer integer = this.selectedPosition;
        TextView textView2 = binding.tv;
        // The Integer is unboxed only after the null check, so a null selection gives every row
        // color_highlight, while the matching row gets color_text_dark.
        textView2.setTextColor(ContextCompat.getColor(context, integer != null && position == integer ? R.color.color_text_dark : R.color.color_highlight));
        TextView textView3 = binding.tv;
        // The same null-guarded comparison picks the background, keeping the colour and background
        // choices in step for each row.
        textView3.setBackgroundResource(integer != null && position == integer ? R.drawable.bg_shape_20 : 2131165300);

        ConstraintLayout constraintLayout = binding.getRoot();
        // Click wiring is left to the base adapter, which receives the string and its position.
        bindItemClick(constraintLayout, binding, data, position);
    }

}
