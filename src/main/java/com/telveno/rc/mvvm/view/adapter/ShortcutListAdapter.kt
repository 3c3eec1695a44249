package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import app.shortcut.item.ShortcutItem2
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

/**
 * The received or sent list; in edit mode its rows can be selected, by position.
 */
class ShortcutListAdapter(context: Context) : BaseRichRecyclerViewAdapter(context) {
    private val selected = mutableSetOf<Int>()

    var isEditMode = false
        set(value) {
            field = value
            selected.clear()
        }

    fun isSelected(position: Int) = position in selected

    fun toggleSelect(position: Int) {
        if (!selected.remove(position)) selected.add(position)
        notifyItemChanged(position)
    }

    fun selectAll() {
        items.forEachIndexed { position, item -> if (item is ShortcutItem2) selected.add(position) }
        notifyDataSetChanged()
    }

    fun deselectAll() {
        selected.clear()
        notifyDataSetChanged()
    }

    fun getSelectedCount() = selected.size

    fun getSelectedIds(): List<String> = selected.mapNotNull { (items.getOrNull(it) as? ShortcutItem2)?.data?.id }
}
