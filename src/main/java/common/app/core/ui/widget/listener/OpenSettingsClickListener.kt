package common.app.core.ui.widget.listener

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.melvitix.tools.dialog.ConfirmDialog

/**
 * Opens the app's page in the system settings, where a refused permission can be granted, and
 * closes the dialog.
 */
class OpenSettingsClickListener(private val activity: Activity, private val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
        dialog.dismiss()
    }
}
