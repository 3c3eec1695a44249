package shared.app.main.mvvm.view.listener

import android.app.Dialog
import android.view.View
import com.telveno.rc.mvvm.view.activity.ShortcutDetailActivity

/**
 * The detail's delete confirm button: deletes the shown set from the user's received or sent list.
 */
class DeleteConfirmListener(private val activity: ShortcutDetailActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.shortcutBean?.id?.let { activity.viewModel.deleteShortcut(activity.deleteType ?: 0, it) }
    }
}
