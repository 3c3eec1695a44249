/*
 * Binds an installed-application row in the shortcut-add list: its icon and its name. The icon is
 * loaded through Glide, with a default icon as placeholder. The hosting adapter's keyword decides
 * how the name is shown. With no keyword the name is set as plain text. Otherwise the first
 * occurrence of the keyword in the name is drawn in the primary color. The row root is then handed
 * to bindRoot.
 */
package app.shortcut.item

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemShortcutAddApplicationBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean
import com.telveno.rc.mvvm.view.adapter.ShortcutAddInstallAdapter

/**
 * 快捷方式
 */
class ShortcutAddInstallItem(data: ShortcutBean.Install, @LayoutRes override val layoutRes: Int = R.layout.item_shortcut_add_application) : BaseBindingItem<ShortcutBean.Install, ViewBinding>(data) {

    override fun createBinding(view: View): ViewBinding = ItemShortcutAddApplicationBinding.bind(view)

    override fun bind(context: Context, binding: ViewBinding, item: Any?, index: Int) {
        val itemBinding = binding as ItemShortcutAddApplicationBinding
        val extra = item as ShortcutBean.Install?

        with(Glide.with(context.applicationContext)) {
            load(extra?.icon).placeholder(R.mipmap.default_icon).into(itemBinding.icon)
        }
        itemBinding.apply {
            // The label is needed because inside apply the receiver is the binding, and the
            // adapter property belongs to this item.
            val adapter = this@ShortcutAddInstallItem.adapter as ShortcutAddInstallAdapter
            if (adapter.keyword == null) {
                itemBinding.tv.text = extra?.name
            } else {
                // When the name is null, no text is set in keyword mode.
                extra?.name?.apply {
                    this.highlightMatches(adapter.keyword).let {
                        itemBinding.tv.text = it
                    }
                }
            }
        }
        bindRoot(itemBinding.root)
    }

    /**
     * Only the first, case-sensitive occurrence of each non-null pattern is colored. A keyword
     * missing from the name leaves it uncolored.
     */
    private fun String.highlightMatches(vararg patterns: String?): SpannableString {
        val spannable = SpannableString(this)
        patterns.forEach { pattern ->
            if (pattern != null) {
                val index = spannable.toString().indexOf(pattern)
                if (index >= 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorPrimary)),
                        index, index + pattern.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannable
    }
}
