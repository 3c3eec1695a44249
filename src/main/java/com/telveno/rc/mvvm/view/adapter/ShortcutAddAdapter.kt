package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

/**
 * The create grid: its header and the four kinds of shortcut set.
 */
class ShortcutAddAdapter(context: Context) : BaseRichRecyclerViewAdapter(context)
