package com.telveno.rc.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.telveno.rc.R;
import com.telveno.rc.databinding.ItemVipPayListBinding;
import com.telveno.rc.mvvm.model.bean.PayListBean;

import java.util.Objects;

/**
 * The VIP plans, one of them selected: title, price, original price, subtitle and tag; the selected
 * row shows its mark.
 */
public final class VipPayListAdapter extends BaseRecyclerViewAdapter<ItemVipPayListBinding, PayListBean> {
    /** Null means nothing is selected; set through setSelectedPosition so the affected rows are rebound. */
    public Integer selectedPosition;

    public VipPayListAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemVipPayListBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_vip_pay_list, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return ItemVipPayListBinding.bind(view);
    }

    @Override
    public ItemVipPayListBinding getBinding(View view) {
        return ItemVipPayListBinding.bind(view);
    }

    /** Refreshes both the previously and the newly selected row. */
    public void setSelectedPosition(Integer position) {
        if (!Objects.equals(selectedPosition, position)) {
            Integer oldPosition = selectedPosition;
            selectedPosition = position;
            if (oldPosition != null) {
                notifyItemChanged(oldPosition);
            }
            if (position != null) {
                notifyItemChanged(position);
            }
        }
    }

    /** Null when nothing is selected. */
    public PayListBean getSelectedItem() {
        return selectedPosition != null ? dataList.get(selectedPosition) : null;
    }

    @Override
    public void show(ItemVipPayListBinding binding, PayListBean data, int position) {
        binding.titleView.setText(data.getTitle());
        binding.priceView.setText(data.getPrice());
        binding.originalPriceView.setText(data.getOriginalPrice());
        binding.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.subtitleView.setText(data.getSubTitleA());
        binding.tagView.setText(data.getSubTitleB());
        binding.tagView.setVisibility(data.getSubTitleB() != null ? View.VISIBLE : View.GONE);
        boolean selected = selectedPosition != null && selectedPosition == position;
        binding.getRoot().setSelected(selected);
        binding.iconView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        bindItemClick(binding.getRoot(), binding, data, position);
    }
}
