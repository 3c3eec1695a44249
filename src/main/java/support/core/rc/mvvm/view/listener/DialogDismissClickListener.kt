package support.core.rc.mvvm.view.listener

import android.view.View
import com.melvitix.tools.dialog.ConfirmDialog

/** A confirm dialog's cancel button: only closes the dialog. */
class DialogDismissClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
