package app.ui.dialog

import android.app.Dialog
import android.view.View

/**
 * A tap that cancels the dialog: its cancel button, or the body of a success dialog.
 */
class CancelClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.cancel()
    }
}
