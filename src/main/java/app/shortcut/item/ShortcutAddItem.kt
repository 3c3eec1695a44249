package app.shortcut.item

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutCreateBinding

/**
 * The hub's "create a shortcut set" row.
 */
class ShortcutAddItem(data: Any?) : BaseBindingItem<Any, ItemShortcutCreateBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut_create

    override fun createBinding(view: View): ItemShortcutCreateBinding = ItemShortcutCreateBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutCreateBinding, item: Any?, index: Int) {
        bindRoot(binding.root)
    }
}
