package app.ui.misc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.app.App
import com.telveno.rc.databinding.ItemDialogSessionShareBinding
import com.telveno.rc.mvvm.view.widget.SessionShareDialog

/**
 * An option of the share dialog: reported, then the other person is reminded by a phone call
 * (0), in WeChat (1) or by SMS (2), and the dialog closes.
 */
class SessionShareOptionClickListener(private val dialog: SessionShareDialog, private val activity: Activity) :
    BaseRecyclerViewAdapter.OnItemClickListener<ItemDialogSessionShareBinding, SessionShareDialog.ShareSessionOption> {
    override fun onItemClick(view: View, binding: ItemDialogSessionShareBinding, data: SessionShareDialog.ShareSessionOption, position: Int) {
        SessionShareDialog.reportHangupClick(dialog, data.type)
        val phone = dialog.phone ?: return
        when (data.type) {
            0 -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            1 -> if (App.wxApi?.isWXAppInstalled == true) App.wxApi?.openWXApp() else ToastUtil.show("微信未安装")
            2 -> try {
                activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
            } catch (e: ActivityNotFoundException) {
                ToastUtil.show("未找到短信应用")
            }
        }
        dialog.dialog?.dismiss()
    }
}
