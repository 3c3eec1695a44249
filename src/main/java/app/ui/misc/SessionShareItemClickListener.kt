package app.ui.misc

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseRecyclerViewAdapter

/**
 * Passes a tap on a share option's row to its adapter's onItemClickListener, with the row's
 * binding, option and position.
 */
class SessionShareItemClickListener<VB : ViewBinding, T>(
    private val adapter: BaseRecyclerViewAdapter<VB, T>,
    private val binding: VB,
    private val item: T,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickListener?.onItemClick(view, binding, item, position)
    }
}
