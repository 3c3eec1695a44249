package app.client.core.feature.ui.dialog

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseRecyclerViewAdapter

/**
 * Hands a tapped note label and its position to the selection function.
 */
class NoteSelectionCallback(private val select: (String, Int) -> Unit) : BaseRecyclerViewAdapter.OnItemClickListener<ViewBinding, Any> {
    override fun onItemClick(view: View, binding: ViewBinding, data: Any, position: Int) {
        select(data as String, position)
    }
}
