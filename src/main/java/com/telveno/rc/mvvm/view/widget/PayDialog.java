/*
 * Builds a centered, cancelable confirm dialog that lists the given payment methods, with the
 * first one selected at the start. Tapping a row moves the selection through
 * PaymentAdapter.setSelectedPosition, which repaints only the old and new rows. Tapping the pay
 * button reads the selected PaymentBean. For pay type 2 it first checks that the wx client is
 * installed, then passes the pay type and payList to the callback and dismisses. Everything is
 * wired in the constructor, and callers reach the dialog through the public dialog field.
 */
package com.telveno.rc.mvvm.view.widget;

import com.bumptech.glide.Glide;
import com.melvitix.tools.dialog.ConfirmDialog;
import com.melvitix.tools.utils.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.app.App;
import com.telveno.rc.databinding.DialogPayBinding;
import com.telveno.rc.databinding.ItemDialogPayBinding;
import com.telveno.rc.mvvm.model.bean.PayListBean;
import com.telveno.rc.mvvm.model.bean.PaymentBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a ConfirmDialog that lists payment methods, shown when the caller shows it, and
 * reports the chosen pay type through the callback.
 */
public final class PayDialog {

    public final Activity activity;
    public DialogPayBinding binding;
    public ConfirmDialog dialog;
    /**
     * Passed to the callback as its second argument and stays null unless a caller assigns the
     * field before the pay button is tapped.
     */
    public PayListBean payList;
    public final List<PaymentBean> payments;
    public PaymentAdapter adapter;

    public PayDialog(Activity activity, List<PaymentBean> payments, Function2<? super Integer, ? super PayListBean, Unit> callback) {
        this.activity = activity;
        this.payments = payments;

        //绑定dialog布局
        binding = DialogPayBinding.inflate(LayoutInflater.from(activity));
        dialog = new ConfirmDialog(activity, binding.getRoot(), Gravity.CENTER);
        dialog.setCancelable(true, false);

        //设置列表
        adapter = new PaymentAdapter(activity);
        // Row taps only move the highlight; the callback runs only from the pay button.
        adapter.onItemClickListener = (view, binding, data, position) ->
                adapter.setSelectedPosition(position);
        // Without an item animator, each notifyItemChanged from a selection change redraws the row
        // in place with no change animation.
        binding.list.setItemAnimator(null);
        binding.list.setAdapter(adapter);
        // The data goes in before the selection is set, because selecting notifies row changes by
        // position.
        adapter.setData(payments);
        adapter.setSelectedPosition(0);//默认选第一个

        //立即支付按钮
        binding.payText.setOnClickListener(view -> {
            Integer selectedPosition = adapter.selectedPosition;
            // With no selection there is no payment, so the tap skips the callback and only
            // dismisses.
            PaymentBean payment = selectedPosition != null ? (PaymentBean) adapter.dataList.get(selectedPosition) : null;
            if (payment != null) {
                Integer payType = payment.getPayType();
                // A null pay type also skips the callback but still reaches the dismiss below.
                if (payType != null) {
                    if (payType == 2) {//这里需要注意下,若是选择微信支付
                        // If wxApi is missing or reports no installed client, only the toast is
                        // shown and the callback is not invoked.
                        if (App.wxApi == null || !App.wxApi.isWXAppInstalled()) {//检测是否安装微信客户端
                            ToastUtil.INSTANCE.show("未安装微信客户端");
                        } else {
                            callback.invoke(payType, payList);
                        }
                    } else {//其他支付方式
                        callback.invoke(payType, payList);
                    }
                }
            }
            // Runs after every tap, whether or not the callback ran, so the dialog also closes
            // after the toast.
            dialog.dismiss();
        });
        //关闭dialog
        binding.closeIcon.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Adapter for payment rows that tracks one selected position, where null means none, and marks
     * that row by showing iconRight.
     */
    public static final class PaymentAdapter extends BaseRecyclerViewAdapter {
        public Integer selectedPosition;

        public PaymentAdapter(Context context) {
            super(context);
        }

        /**
         * Notifies only on a real change. Moving from 0 to 2 calls notifyItemChanged(0) and then
         * notifyItemChanged(2), while re-selecting 2 does nothing. Objects.equals compares Integer
         * values, so equal boxed positions always match.
         */
        public final void setSelectedPosition(Integer position) {
            if (!Objects.equals(selectedPosition, position)) {
                Integer lastPosition = selectedPosition;
                selectedPosition = position;
                if (lastPosition != null) {
                    notifyItemChanged(lastPosition);
                }
                if (selectedPosition != null) {
                    notifyItemChanged(selectedPosition);
                }
            }
        }

        @Override
        public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
            View view = inflater.inflate(R.layout.item_dialog_pay, parent, false);
            if (attachToRoot) {
                parent.addView(view);
            }
            return ItemDialogPayBinding.bind(view);
        }

        @Override
        public ViewBinding getBinding(View view) {
            return ItemDialogPayBinding.bind(view);
        }

        @Override
        public void show(ViewBinding viewBinding, Object data, int position) {
            ItemDialogPayBinding binding = (ItemDialogPayBinding) viewBinding;
            PaymentBean paymentBean = (PaymentBean) data;
            Glide.with(context).load(paymentBean.getIcon()).into(binding.icon);
            binding.label.setText(paymentBean.getTitle());
            binding.iconRight.setVisibility(selectedPosition == null || position != selectedPosition ? View.GONE : View.VISIBLE);
            bindItemClick(binding.getRoot(), binding, data, position);
        }
    }

}
