package app.ui.misc;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.telveno.rc.app.App;
import com.telveno.rc.mvvm.view.widget.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Fires once the share image has loaded, then sends the app's share page to WeChat with the
 * dialog's title, description and link: type 0 to a chat, type 1 to Moments.
 */
public final class WeChatShareTarget extends SimpleTarget<Bitmap> {
    public final ShareDialog dialog;
    public final ShareDialog.ShareItem item;

    public WeChatShareTarget(ShareDialog dialog, ShareDialog.ShareItem item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = dialog.getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = dialog.getShareTitle();
        message.description = dialog.getShareDesc();
        message.setThumbImage(resource);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = message;
        req.scene = item.getType() == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = App.wxApi;
        if (api != null) {
            api.sendReq(req);
        }
    }
}
