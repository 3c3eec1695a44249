package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

/**
 * The shortcut hub's rows; shortcutCount is the unread count its received row shows.
 */
class ShortcutAdapter(context: Context) : BaseRichRecyclerViewAdapter(context) {
    var shortcutCount = 0
}
