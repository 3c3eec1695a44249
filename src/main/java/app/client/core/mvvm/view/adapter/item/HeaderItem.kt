package app.client.core.mvvm.view.adapter.item

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ItemShortcutAddContactsHeadBinding

/**
 * The head of the save-contacts form: the friend the contacts go to, or a plus card to pick one.
 */
class HeaderItem(data: UserBean?) : BaseBindingItem<UserBean, ItemShortcutAddContactsHeadBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut_add_contacts_head

    override fun createBinding(view: View): ItemShortcutAddContactsHeadBinding = ItemShortcutAddContactsHeadBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutAddContactsHeadBinding, item: Any?, index: Int) {
        val user = data
        binding.group.visibility = if (user == null) View.VISIBLE else View.GONE
        binding.secondGroup.visibility = if (user == null) View.GONE else View.VISIBLE
        binding.titleView.text = user?.getName()
        binding.subtitleView.text = user?.phone
        if (user != null) Glide.with(context.applicationContext).load(user.avatar).placeholder(R.mipmap.group).into(binding.avatarView)
        listOf(R.id.cardViewCancel, R.id.cardViewPlus).forEach { id ->
            binding.root.requireViewById<View>(id).setOnClickListener { adapter?.clickListener?.onItemClick(it, this) }
        }
    }

    /** Shows the current data again. */
    fun refresh() {
        adapter?.notifyItemChanged(position)
    }
}
