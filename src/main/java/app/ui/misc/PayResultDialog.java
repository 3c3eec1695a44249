package app.ui.misc;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.melvitix.tools.dialog.ConfirmDialog;
import com.telveno.rc.R;
import com.telveno.rc.databinding.DialogVipPayResultBinding;

/**
 * The result of a VIP payment, success or failure, each with its icon, title and message; the
 * confirm text closes it.
 */
public final class PayResultDialog {
    public final DialogVipPayResultBinding binding;
    public final ConfirmDialog dialog;

    public PayResultDialog(Activity activity) {
        binding = DialogVipPayResultBinding.inflate(LayoutInflater.from(activity));
        dialog = new ConfirmDialog(activity, binding.getRoot(), Gravity.CENTER);
        binding.confirmText.setOnClickListener(view -> dialog.dismiss());
    }

    public void show(boolean success) {
        binding.iconImage.setImageResource(success ? R.mipmap.icon_vip_pay_success : R.mipmap.icon_vip_pay_fail);
        binding.titleText.setText(success ? "支付成功" : "支付失败");
        binding.messageText.setText(success ? "会员已开通" : "订单未支付，您可以重新开通");
        dialog.show();
    }
}
