package app.client.core.mvvm.view.adapter.item

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutAddContactsBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean

/**
 * One contact row of the save-contacts form; its remove icon takes it off.
 */
class ContactItem(data: ShortcutBean.Contacts) : BaseBindingItem<ShortcutBean.Contacts, ItemShortcutAddContactsBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut_add_contacts

    override fun createBinding(view: View): ItemShortcutAddContactsBinding = ItemShortcutAddContactsBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutAddContactsBinding, item: Any?, index: Int) {
        binding.title.text = data?.name
        binding.subtitle.text = data?.phone
        bindRoot(binding.icon)
    }
}
