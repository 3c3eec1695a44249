/*
 * Glide target that, once the thumbnail bitmap loads, shares the parent dialog's invite link to
 * WeChat as a webpage card. The card has a fixed title and description and uses the bitmap as its
 * thumbnail. The callback logs a share-type analytics event and sends the request through the
 * app-wide App.wxApi.
 */
package app.ui.misc;

import android.graphics.Bitmap;

import com.telveno.rc.app.App;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melvitix.tools.analytics.Analytics;
import com.telveno.rc.mvvm.view.widget.ShareFriendInviteDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ShareInviteWxCallback extends SimpleTarget<Bitmap> {
    public final ShareFriendInviteDialog parent;

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        // The link is read when the bitmap arrives, not when the load began.
        wXWebpageObject.webpageUrl = this.parent.inviteLink;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = "邀请你成为我的家人";
        wXMediaMessage.description = "我正在邀请你成为我的家人，帮助你远程解决手机操作难题~";
        wXMediaMessage.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = wXMediaMessage;
        Iterable iterable = MapsKt.mapOf(new Pair<>("Share_type", "微信")).entrySet();
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            try {
                jsonObject.put((String) entry.getKey(), entry.getValue());
            } catch (Exception e) {}
        }
        Analytics.track("Setting_Share_type_click", jsonObject);
        // Scene 0 is the WeChat SDK's chat-session target (WXSceneSession), so the card goes to a
        // chat rather than the timeline.
        req.scene = 0;
        IWXAPI iWXAPI = App.wxApi;
        // With no API instance, the event is still logged but nothing is sent.
        if (iWXAPI != null) {
            iWXAPI.sendReq(req);
        }
    }

    public ShareInviteWxCallback(ShareFriendInviteDialog friendInviteDialog$o0) {
        super();
        this.parent = friendInviteDialog$o0;
    }
}
