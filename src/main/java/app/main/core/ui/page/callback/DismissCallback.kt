package app.main.core.ui.page.callback

import android.app.Activity
import android.content.DialogInterface
import com.melvitix.tools.base.BaseActivity

/**
 * When a dialog over the activity closes, draws the activity under its transparent status bar
 * again.
 */
class DismissCallback(private val activity: Activity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        (activity as? BaseActivity)?.setImmersive(true)
    }
}
