package com.telveno.rc.app.data

import com.telveno.rc.mvvm.model.bean.MessageBean
import com.telveno.rc.mvvm.model.bean.WebInfo

/**
 * What one screen hands the next without an extra.
 */
object AppCache {
    /** The page WebViewActivity shows. */
    @JvmField
    var webInfo: WebInfo? = null

    /** The friend request FriendApplyDetailActivity shows. */
    @JvmField
    var messageBean: MessageBean? = null
}
