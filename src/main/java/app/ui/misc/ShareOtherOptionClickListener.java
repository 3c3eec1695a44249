package app.ui.misc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.utils.ToastUtil;
import com.telveno.rc.app.App;
import com.telveno.rc.databinding.ItemDialogShareBinding;
import com.telveno.rc.mvvm.view.widget.ShareOtherDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Acts on the option chosen in the ask-for-help sheet: type 0 sends the dialog's message to a
 * WeChat chat, 1 writes it as an SMS to the dialog's phone, 2 dials that phone; the sheet closes.
 */
public final class ShareOtherOptionClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<ItemDialogShareBinding, ShareOtherDialog.ShareOption> {
    public final ShareOtherDialog dialog;
    public final Activity activity;

    public ShareOtherOptionClickListener(ShareOtherDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ItemDialogShareBinding binding, ShareOtherDialog.ShareOption data, int position) {
        if (data.type == 0) {
            IWXAPI api = App.wxApi;
            if (api == null || !api.isWXAppInstalled()) {
                ToastUtil.show("微信未安装");
                return;
            }
            WXTextObject text = new WXTextObject(dialog.message);
            WXMediaMessage message = new WXMediaMessage(text);
            message.description = dialog.message;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "text";
            req.message = message;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else if (data.type == 1) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + dialog.phone));
            intent.putExtra("sms_body", dialog.message);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.show("未找到短信应用");
            }
        } else if (data.type == 2) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialog.phone)));
        }
        dialog.dialog.dismiss();
    }
}
