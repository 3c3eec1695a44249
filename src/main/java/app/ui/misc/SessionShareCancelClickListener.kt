package app.ui.misc

import android.app.Activity
import android.view.View
import com.melvitix.tools.analytics.Analytics
import com.telveno.rc.mvvm.view.widget.SessionShareDialog

/**
 * Cancel in the share dialog: logged, then the dialog closes.
 */
class SessionShareCancelClickListener(private val dialog: SessionShareDialog, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        Analytics.track("hangup_pop_cancel_click")
        dialog.dialog?.dismiss()
    }
}
