package app.ui.misc

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.Gravity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.melvitix.tools.dialog.ConfirmDialog
import com.telveno.rc.databinding.DialogPermissionBinding

/**
 * Makes sure a remote-help call may use the microphone before a screen places it: without it, a
 * dialog says why, and its button asks the system. refresh closes the dialog once it is granted.
 */
class PermissionDialog(private val activity: Activity) {
    private val binding = DialogPermissionBinding.inflate(activity.layoutInflater)
    private val dialog = ConfirmDialog(activity, binding.root, Gravity.CENTER)

    init {
        dialog.setCancelable(true, true)
        binding.confirmText.setOnClickListener {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
        }
    }

    private fun granted() = PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** True when the permission is held; otherwise shows the dialog and answers false. */
    fun hasPermission(): Boolean = granted().also { if (!it) dialog.show() }

    /** Closes the dialog when the permission has been granted meanwhile (called on resume). */
    fun refresh() {
        if (dialog.isShowing && granted()) dialog.dismiss()
    }

    companion object {
        private val PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
        private const val REQUEST_CODE = 1001
    }
}
