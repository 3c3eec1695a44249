/*
 * Handles taps on the note options. Tapping the selected item clears the selection, tapping
 * another item moves it, and only the old and new rows are redrawn. The custom-note input group is
 * shown only while "其他" is selected. When the group hides, the soft keyboard is closed first if
 * the input field has focus.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telveno.rc.databinding.DialogFriendNote2Binding
import com.telveno.rc.mvvm.view.adapter.FriendAddApplyNote2Adapter

class NoteSelectionFunction (
    private val adapter: FriendAddApplyNote2Adapter,
    private val binding: DialogFriendNote2Binding,
    ) : (String, Int) -> Unit {
    override fun invoke(data: String, position: Int) {
        // With 2 selected, tapping 2 gives null and tapping 4 gives 4. With nothing selected,
        // tapping 0 gives 0.
        var newSelected: Int? = if (adapter.selectedPosition != null && position == adapter.selectedPosition) {
            null
        } else {
            position
        }
        // 选中项变化时刷新新旧两项
        if (adapter.selectedPosition != newSelected) {
            val oldIndex = adapter.selectedPosition
            adapter.selectedPosition = newSelected
            oldIndex?.let { adapter.notifyItemChanged(it) }
            adapter.selectedPosition?.let { adapter.notifyItemChanged(it) }
        }
        // 只有选中且为其他时才显示区域
        val noteInputGroup = binding.groupApplyNote
        // After the update, selectedPosition matches position only when this tap selected the
        // item, so tapping "其他" a second time hides the group.
        val isSelectOther = adapter.selectedPosition != null && position == adapter.selectedPosition && data == "其他"
        if (isSelectOther) {
            if (noteInputGroup.visibility != View.VISIBLE) {
                noteInputGroup.visibility = View.VISIBLE
            }
        } else {
            if (noteInputGroup.visibility == View.VISIBLE) {
                val et = binding.etApplyNote
                // 输入框有焦点时先收起软键盘
                if (et.isFocused) {
                    val manager = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(et.windowToken, 0)
                    }
                }
                noteInputGroup.visibility = View.GONE
            }
        }
    }

}
