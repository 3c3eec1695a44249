package lib.remote.client.mvvm.view.widget

import android.graphics.Bitmap
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.telveno.rc.app.App
import com.telveno.rc.mvvm.view.widget.ShareSessionDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Once the share logo has loaded, shares the dialog's link to a WeChat chat as a web page with the
 * logo as its picture.
 */
class ShareImageTarget(private val dialog: ShareSessionDialog) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
        val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = dialog.shareUrl })
        message.title = dialog.shareMessage
        message.description = dialog.shareDescription
        message.setThumbImage(resource)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = message
        req.scene = SendMessageToWX.Req.WXSceneSession
        App.wxApi?.sendReq(req)
    }
}
