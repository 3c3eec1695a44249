package app.lib.core.mvvm.view.adapter.holder

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutAddApplicationNullBinding

/**
 * The row an app search with no match shows.
 */
class SearchNullItem(data: Any?) : BaseBindingItem<Any, ItemShortcutAddApplicationNullBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut_add_application_null

    override fun createBinding(view: View): ItemShortcutAddApplicationNullBinding = ItemShortcutAddApplicationNullBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutAddApplicationNullBinding, item: Any?, index: Int) {}
}
