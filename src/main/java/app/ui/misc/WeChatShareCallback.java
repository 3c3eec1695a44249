package app.ui.misc;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.telveno.rc.app.App;
import com.telveno.rc.mvvm.view.widget.ShareDialogOtherVersionLow;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Fires once the logo has loaded, then sends the download page of the newest version to a WeChat
 * chat, with the low-version notice as its description.
 */
public final class WeChatShareCallback extends SimpleTarget<Bitmap> {
    public final ShareDialogOtherVersionLow dialog;

    public WeChatShareCallback(ShareDialogOtherVersionLow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = dialog.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = dialog.getShareTitle();
        message.description = dialog.getLowVersionMessage();
        message.setThumbImage(resource);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = App.wxApi;
        if (api != null) {
            api.sendReq(req);
        }
    }
}
