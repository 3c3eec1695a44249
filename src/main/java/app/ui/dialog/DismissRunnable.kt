package app.ui.dialog

import android.app.Dialog

/**
 * Posted to close a success dialog after a while.
 */
class DismissRunnable(private val dialog: Dialog) : Runnable {
    override fun run() {
        dialog.cancel()
    }
}
