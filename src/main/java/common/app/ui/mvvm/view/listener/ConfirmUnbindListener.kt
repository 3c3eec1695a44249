package common.app.ui.mvvm.view.listener

import android.view.View
import com.melvitix.tools.dialog.ConfirmDialog
import com.telveno.rc.mvvm.view.activity.SettingSafeActivity

/** The WeChat unbind dialog's confirm button: closes the dialog and unbinds WeChat. */
class ConfirmUnbindListener(private val activity: SettingSafeActivity, private val dialog: ConfirmDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.viewModel.unbindWechat()
    }
}
