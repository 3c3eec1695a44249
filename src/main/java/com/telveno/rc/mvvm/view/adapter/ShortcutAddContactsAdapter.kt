package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

/**
 * The save-contacts form: the friend head, the contact rows and the add row.
 */
class ShortcutAddContactsAdapter(context: Context) : BaseRichRecyclerViewAdapter(context)
