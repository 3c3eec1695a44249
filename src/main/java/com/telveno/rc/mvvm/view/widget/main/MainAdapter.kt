package com.telveno.rc.mvvm.view.widget.main

import android.content.Context
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

/**
 * The home grid's adapter; it keeps the unread counts that the 远程协助, 我的家人 and 快捷指令 tiles
 * show as badges.
 */
class MainAdapter(context: Context) : BaseRichRecyclerViewAdapter(context) {
    var remoteAssistCount = 0
    var familyCount = 0
    var shortcutCount = 0
}
