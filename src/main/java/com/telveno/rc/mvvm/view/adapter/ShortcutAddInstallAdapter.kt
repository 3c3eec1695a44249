package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

/**
 * A picker's rows (apps, or friends); keyword, when set, is the search its rows highlight.
 */
class ShortcutAddInstallAdapter(context: Context) : BaseRichRecyclerViewAdapter(context) {
    var keyword: String? = null
}
