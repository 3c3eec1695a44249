/*
 * Binds a contact row in the shortcut-add list: an avatar, a name and a phone number formatted as
 * 3-4-4 digit groups. The hosting adapter's keyword picks the mode. Without a keyword the row
 * shows plain text, and the divider follows the contact's friend flag. With a keyword the matching
 * part of the name and phone is colored, and the divider is hidden on the last row. phoneIndex and
 * phoneFormat must use the same 3-4-4 grouping, or the highlighted range would be shifted.
 */
package app.shortcut.item

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseBindingItem
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ItemShortcutAddFriendBinding
import com.telveno.rc.mvvm.view.adapter.ShortcutAddInstallAdapter

/**
 * 快捷方式
 */
class ShortcutAddFriendItem(data: UserBean, @LayoutRes override val layoutRes: Int = R.layout.item_shortcut_add_friend) : BaseBindingItem<UserBean, ViewBinding>(data) {

    override fun createBinding(view: View): ViewBinding = ItemShortcutAddFriendBinding.bind(view)

    override fun bind(context: Context, binding: ViewBinding, item: Any?, index: Int) {
        val itemBinding = binding as ItemShortcutAddFriendBinding
        val bean = item as UserBean?

        with(Glide.with(context.applicationContext)) {
            // Shows R.mipmap.group while the avatar loads.
            load(bean?.avatar).placeholder(R.mipmap.group).into(itemBinding.avatarView)
        }

        // The item must be hosted by a ShortcutAddInstallAdapter, or this cast throws; the
        // adapter's keyword is read on every bind.
        val adapter = adapter as ShortcutAddInstallAdapter

        if (adapter.keyword == null) {
            itemBinding.apply {
                val group = bean?.groupInfo
                // The divider is hidden only when the user's group info marks them as a friend.
                v.isGone = group?.isFriend == true
                tvName.text = bean?.getName()
                tvPhone.text = bean?.phone?.phoneFormat()
            }
        } else {
            itemBinding.apply {
                // While searching, only the last row drops its divider.
                v.isGone = index == adapter.itemCount - 1
                bean?.getName()?.let { tvName.text = it.highlightMatches(adapter.keyword) }
                bean?.phone?.let {
                    val phone = it.phoneFormat()
                    // The keyword is found in the raw phone and the same digits are taken from the
                    // formatted phone, so typed digits still match across the inserted spaces; a
                    // keyword of "2345" matches "234 5" inside "138 1234 5678".
                    val keyword = adapter.keyword
                    // The raw, unspaced phone is searched, so a typed run of digits is found even
                    // where formatting would split it.
                    val start = if (keyword == null) -1 else it.indexOf(keyword)
                    val pattern = if (start >= 0) {
                        // keyword is non-null here, since start is only non-negative after a
                        // search with it. Both ends go through phoneIndex so that any space inside
                        // the match is included.
                        phone.substring(it.phoneIndex(start), it.phoneIndex(start + keyword!!.length - 1) + 1)
                    } else keyword?.phoneFormat()
                    tvPhone.text = phone.highlightMatches(pattern)
                }
            }
        }

        bindRoot(itemBinding.root)
    }

    /**
     * Colors only the first, case-sensitive occurrence of each non-null pattern, in colorPrimary.
     */
    fun String.highlightMatches(vararg patterns: String?): SpannableString {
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

/**
 * Position in the formatted phone of the character at index i of this raw phone.
 */
private fun String.phoneIndex(i: Int): Int =
    i + (if (length > 3 && i >= 3) 1 else 0) + (if (length > 7 && i >= 7) 1 else 0)

/**
 * 手机号按 3-4-4 分组，以空格分隔
 */
private fun String.phoneFormat(): String {
    // Strings of 3 characters or fewer come back unchanged, e.g. "138". Strings of 4 to 7 get one
    // space, e.g. "13812" becomes "138 12".
    val sb = StringBuilder(this)
    if (length > 3) {
        sb.insert(3, " ")
        if (length > 7) {
            // The insert is at 8, not 7, because the first space already shifted the raw character
            // at 7 one place right. "13812345678" becomes "138 1234 5678".
            sb.insert(8, " ")
        }
    }
    return sb.toString()
}
