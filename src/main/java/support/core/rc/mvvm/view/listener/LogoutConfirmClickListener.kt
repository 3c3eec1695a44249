package support.core.rc.mvvm.view.listener

import android.view.View
import com.melvitix.tools.dialog.ConfirmDialog
import com.telveno.rc.mvvm.view.activity.SettingOtherActivity

/** The logout dialog's confirm button: closes the dialog and logs the user out. */
class LogoutConfirmClickListener(private val activity: SettingOtherActivity, private val dialog: ConfirmDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.logoutViewModel.logout()
    }
}
