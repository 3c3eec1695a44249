package app.remote.core.shortcut.view.listener

import android.app.Dialog
import android.view.View
import com.telveno.rc.mvvm.view.activity.ShortcutListReceiveActivity

/**
 * The received list's delete confirm button: deletes the selected sets.
 */
class ConfirmClickListener(private val activity: ShortcutListReceiveActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.viewModel.deleteShortcuts(activity.shortcutType, activity.adapter.getSelectedIds())
    }
}
