package app.ui.dialog

import android.app.Activity
import android.content.DialogInterface

/**
 * Closes the screen once its success dialog is gone.
 */
class DismissListener(private val activity: Activity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.finish()
    }
}
