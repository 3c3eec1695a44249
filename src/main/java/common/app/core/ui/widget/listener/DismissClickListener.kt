package common.app.core.ui.widget.listener

import android.view.View
import com.melvitix.tools.dialog.ConfirmDialog

/**
 * Closes the dialog when its view is tapped.
 */
class DismissClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
