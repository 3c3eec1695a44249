package app.shortcut.item

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutListBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.adapter.ShortcutListAdapter
import app.ui.misc.tag.TagItem
import android.graphics.Typeface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A row of the received or sent list: the other user, the kind of set and its content as tags, an unread
 * dot, and in edit mode the check box.
 */
class ShortcutItem2(data: ShortcutBean) : BaseBindingItem<ShortcutBean, ItemShortcutListBinding>(data) {
    override val layoutRes: Int = R.layout.item_shortcut_list

    override fun createBinding(view: View): ItemShortcutListBinding = ItemShortcutListBinding.bind(view)

    override fun bind(context: Context, binding: ItemShortcutListBinding, item: Any?, index: Int) {
        val bean = data ?: return
        val listAdapter = adapter as ShortcutListAdapter
        Glide.with(context.applicationContext).load(bean.user?.avatar).placeholder(R.mipmap.group).into(binding.avatarView)
        binding.titleView.text = bean.user?.getName()
        binding.subtitleView.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(bean.time))
        binding.iconView.setImageResource(when (bean.type) {
            1 -> R.mipmap.icon_shortcut_add_install
            2 -> R.mipmap.icon_shortcut_wifi
            3 -> R.mipmap.icon_shortcut_contacts
            else -> R.mipmap.icon_shortcut_message
        })
        binding.tagView.mTags = tags(context, bean)
        binding.overlayView.visibility = if (bean.read == 0) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (listAdapter.isEditMode) View.VISIBLE else View.GONE
        binding.imageView.setImageResource(if (listAdapter.isSelected(index)) R.mipmap.icon_shortcut_checked else R.mipmap.icon_shortcut_uncheck)
        binding.imageView.setOnClickListener { adapter?.clickListener?.onItemClick(it, this) }
        binding.layout.setOnClickListener { adapter?.clickListener?.onItemClick(it, this) }
    }

    private fun tags(context: Context, bean: ShortcutBean): MutableList<TagItem> {
        val background = ContextCompat.getColor(context, R.color.light_gray)
        val text = ContextCompat.getColor(context, R.color.color_text_dark)
        val data = bean.data
        val texts = when (bean.type) {
            1 -> listOf("安装应用", data?.install?.name)
            2 -> listOf("连接Wi-Fi", data?.wifi?.name)
            3 -> listOf("保存联系人") + data?.contacts.orEmpty().map { it.name }
            else -> listOf("发短信", data?.message?.phone, data?.message?.text)
        }
        return texts.filterNotNull().map { TagItem(it, background, text, Typeface.NORMAL) }.toMutableList()
    }
}
