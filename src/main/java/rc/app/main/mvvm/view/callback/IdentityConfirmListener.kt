package rc.app.main.mvvm.view.callback

import android.view.View
import com.melvitix.tools.dialog.ConfirmDialog
import com.telveno.rc.mvvm.view.activity.SettingProfileActivity
import kotlin.jvm.internal.Ref

/** The identity dialog's confirm button: the chosen identity goes to the profile screen. */
class IdentityConfirmListener(
    private val activity: SettingProfileActivity,
    private val holder: Ref.IntRef,
    private val dialog: ConfirmDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.identity = holder.element
        activity.updateIdentityText()
        dialog.dismiss()
    }
}
