package app.ui.dialog

import android.app.Dialog
import android.view.View
import com.telveno.rc.mvvm.view.activity.ShortcutListSendActivity

/**
 * The sent list's delete confirm button: deletes the selected sets.
 */
class DeleteConfirmListener(private val activity: ShortcutListSendActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        ShortcutListSendActivity.getViewModel(activity)
            .deleteShortcuts(activity.sourceType, ShortcutListSendActivity.getAdapter(activity).getSelectedIds())
    }
}
