/*
 * Handles the confirm tap of the friend-note dialog. It reads the note selected in the adapter and
 * reports it to analytics when reportEnabled is set. If "其他" is chosen and the typed text is not
 * blank, that text replaces it. It then hands the result to the activity and its view model and
 * dismisses the dialog. With no current user or user id the tap does nothing, and with no
 * selection the note is an empty string.
 */
package app.ui.dialog

import android.view.View
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.analytics.Analytics
import com.telveno.rc.databinding.DialogFriendNote2Binding
import com.telveno.rc.mvvm.view.activity.FriendDetailActivity
import com.telveno.rc.mvvm.view.adapter.FriendAddApplyNote2Adapter
import org.json.JSONObject

class FriendNoteClickListener(
    private val adapter: FriendAddApplyNote2Adapter,
    private val binding: DialogFriendNote2Binding,
    private val callback: ConfirmDialog,
    private val activity: FriendDetailActivity,
    private val reportEnabled: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val user = activity.user ?: return
        val id = user.id ?: return

        val index = adapter.selectedPosition
        var finalNote = if (index != null) {
            // A null entry at the selected position also yields "".
            adapter.dataList[index] as String? ?: ""
        } else {
            ""
        }

        // Reporting happens before the custom text is swapped in, so choosing "其他" is tracked as
        // "auto_pop_其他" whatever is typed.
        if (reportEnabled) {
            if (finalNote.isBlank()) {
                val params = JSONObject()
                for ((key, value) in mapOf("set_type" to "auto_pop_no")) {
                    try {
                        params.put(key, value)
                    } catch (e: Exception) {
                    }
                }
                Analytics.track("remark_set", params)
            } else {
                val params = JSONObject()
                for ((key, value) in mapOf("set_type" to "auto_pop_" + finalNote)) {
                    try {
                        params.put(key, value)
                    } catch (e: Exception) {
                    }
                }
                Analytics.track("remark_set", params)
            }
        }

        if (finalNote == "其他") {
            val customNote = binding.etApplyNote.text.toString().trim()
            if (!customNote.isBlank()) {
                finalNote = customNote
            }
        }

        activity.pendingNoteName = finalNote
        activity.viewModel.updateNote(id, finalNote)

        callback.dismiss()
    }
}
