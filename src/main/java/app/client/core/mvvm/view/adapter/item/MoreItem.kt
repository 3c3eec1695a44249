package app.client.core.mvvm.view.adapter.item

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutAddContactsMoreBinding

/**
 * The "add a contact" row at the end of the save-contacts form.
 */
class MoreItem(data: String) : BaseBindingItem<String, ItemShortcutAddContactsMoreBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut_add_contacts_more

    override fun createBinding(view: View): ItemShortcutAddContactsMoreBinding = ItemShortcutAddContactsMoreBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutAddContactsMoreBinding, item: Any?, index: Int) {
        binding.labelView.text = data
        bindRoot(binding.root)
    }

    /** Shows the current data again. */
    fun refresh() {
        adapter?.notifyItemChanged(position)
    }
}
