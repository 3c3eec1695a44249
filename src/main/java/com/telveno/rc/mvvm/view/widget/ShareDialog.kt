/*
 * Builds a bottom-sheet share menu with five targets in a three-column grid, then carries out the
 * share the user taps. The constructor inflates the layout, creates the ConfirmDialog, fills the
 * adapter with ShareItem rows and installs one click handler. On a tap, the handler first rewrites
 * shareTitle and shareDesc from shareScene and the item type. It then dispatches on the type to
 * WeChat, SMS, the clipboard or the system chooser, and finally dismisses the sheet. The share
 * fields are public and mutable, so a caller can set shareUrl and the others before showing the
 * sheet, but scenes 1001 and 1002 overwrite the title and description on every tap.
 */
package com.telveno.rc.mvvm.view.widget

import com.melvitix.tools.analytics.Analytics
import app.ui.misc.ShareFriendItemClickListener
import app.ui.misc.WeChatShareTarget
import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import com.bumptech.glide.Glide
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.telveno.rc.app.App
import com.telveno.rc.databinding.DialogShareBinding
import com.telveno.rc.databinding.ItemDialogShareBinding
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import org.json.JSONObject

/**
 * shareScene selects which texts the click handler writes; only 1001 and 1002 change them, and any
 * other value leaves the current title and description untouched.
 */
class ShareDialog(
    val activity: Activity,
    val shareScene: Int
) {
    val binding = DialogShareBinding.inflate(LayoutInflater.from(activity))
    @JvmField
    val bottomSheet = ConfirmDialog(activity, binding.root, Gravity.BOTTOM)
    val adapter = ShareDialogAdapter(activity)
    /**
     * These are the defaults used until a click rewrites them: the description starts empty and
     * the title starts as the app name from resources.
     */
    var shareDesc = ""
    var shareUrl = "https://api.app.example/share"
    var shareImageUrl = "https://www.app.example/img/share_logo.png"
    var shareTitle = activity.resources.getString(R.string.app_name)

    init {
        // The sheet is only created here; the caller shows it with bottomSheet.show().
        bottomSheet.setCancelable(true, false)
        bottomSheet.create()
        //生成RecyclerView布局管理器，3表示每行网格的个数
        val layoutManager = GridLayoutManager(activity, 3)
        binding.rv.layoutManager = layoutManager //设置列表的布局管理器
        binding.rv.adapter = adapter
        // Tapping the title text counts as a cancel, so it is tracked under the cancel label and
        // closes the sheet without sharing.
        binding.titleText.setOnClickListener {
            trackShareType("取消分享")
            bottomSheet.dismiss()
        }

        // Five items in a three-column grid give one row of three and one row of two. The third
        // argument is the type the click handler switches on, so each type must stay unique and
        // match a when branch below.
        val list = arrayListOf<ShareItem>()
        list.add(ShareItem(R.mipmap.icon_share_wx, "微信", 0))
        list.add(ShareItem(R.mipmap.icon_share_wxpyq, "朋友圈", 1))
        list.add(ShareItem(R.mipmap.icon_share_sms, "短信", 2))
        list.add(ShareItem(R.mipmap.icon_share_fzlj, "复制链接", 3))
        list.add(ShareItem(R.mipmap.icon_share_more, "更多", 4))
        adapter.setData(list)
        adapter.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ItemDialogShareBinding, ShareItem> {
            override fun onItemClick(
                view: View,
                viewBinding: ItemDialogShareBinding,
                `object`: ShareItem,
                position: Int
            ) {
                val binding = viewBinding as ItemDialogShareBinding
                val data = `object` as ShareItem
                // This runs before the dispatch below, so SMS, the clipboard, the chooser and the
                // WeChat target all read the scene's texts; for example, scene 1001 with type 3
                // takes the else branch and sets an empty description.
                when (shareScene) {
                    1001 -> {
                        when(data.type) {
                            0 -> {
                                shareTitle = "如何教父母长辈使用智能手机？"
                                shareDesc = "教过的方法，容易被父母忘记，身在异地，不能当面帮助父母解决问题"
                            }
                            1 -> {
                                shareTitle = "如何教父母长辈使用智能手机？"
                                shareDesc = "教过的方法，容易被父母忘记，身在异地，不能当面帮助父母解决问题"
                            }
                            else -> {
                                shareTitle = "这款App超好用，轻松帮助父母长辈学会使用智能手机"
                                shareDesc = ""
                            }
                        }
                    }
                    // In scene 1002 every type gets the same title, and only types 0 and 1 also
                    // get a description.
                    1002 -> {
                        when(data.type) {
                            0 -> {
                                shareTitle = "这款App超好用，轻松帮助父母长辈学会使用智能手机"
                                shareDesc = "教过的方法，容易被父母忘记，身在异地，不能当面帮助父母解决问题"
                            }
                            1 -> {
                                shareTitle = "这款App超好用，轻松帮助父母长辈学会使用智能手机"
                                shareDesc = "教过的方法，容易被父母忘记，身在异地，不能当面帮助父母解决问题"
                            }
                            else -> {
                                shareTitle = "这款App超好用，轻松帮助父母长辈学会使用智能手机"
                                shareDesc = ""
                            }
                        }
                    }
                }
                when (data.type) {
                    0, 1 -> {
                        // App.wxApi may be null, and the ?. comparison with true treats a null API
                        // as not installed, so the toast is shown.
                        val api = App.wxApi
                        if (api?.isWXAppInstalled == true) {
                            // The share image is fetched as a bitmap and handed to
                            // WeChatShareTarget along with this dialog and the tapped item. The
                            // load is asynchronous, so the sheet is dismissed below before the
                            // bitmap arrives.
                            Glide.with(activity).load(shareImageUrl).asBitmap().into(
                                WeChatShareTarget(
                                    this@ShareDialog, data
                                )
                            )
                        } else {
                            ToastUtil.show("微信未安装")
                        }
                    }
                    2 -> {
                        trackShareType("短信")
                        val smsToUri: Uri = Uri.parse("smsto:")
                        val intent: Intent = Intent(Intent.ACTION_SENDTO, smsToUri)
                        // The smsto: URI carries no recipient, so the user picks one; the body is
                        // the title, a space, then the link.
                        intent.putExtra("sms_body", "$shareTitle $shareUrl")
                        // Starting the activity throws if no app handles ACTION_SENDTO for smsto,
                        // so a device with no SMS app shows a toast instead.
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtil.show("未找到短信应用")
                        }
                    }
                    3 -> {
                        trackShareType("复制链接")
                        // This copies the same text the SMS branch sends: a title T gives T, a
                        // space, then shareUrl.
                        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Label", "$shareTitle $shareUrl")
                        cmb.setPrimaryClip(clip)
                        ToastUtil.show("复制链接成功，快去分享吧")
                    }
                    4 -> {
                        trackShareType("更多")
                        // The chooser lists apps that accept a text/plain ACTION_SEND carrying the
                        // same title-and-link text.
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "$shareTitle $shareUrl")
                        shareIntent.type = "text/plain"

                        activity.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                "分享到"
                            )
                        )
                    }
                }
                // This is reached for every type, including after a failed SMS launch or the
                // WeChat-missing toast.
                bottomSheet.dismiss()
            }
        }
    }

    // 上报分享方式的点击事件
    private fun trackShareType(type: String) {
        // Each put is wrapped so that an exception drops that property instead of stopping the
        // event, which is sent under one fixed name with the share type as its only property.
        val map = mapOf("Share_type" to type)
        val properties = JSONObject()
        for ((key, value) in map) {
            try {
                properties.put(key, value)
            } catch (e: Exception) {
            }
        }
        Analytics.track("Setting_Share_type_click", properties)
    }

    /**
     * This is the row model: iconRes is a resource id, title is the label under the icon, and type
     * is the code the click handler dispatches on.
     */
    inner class ShareItem(
        var iconRes: Int,
        var title: String,
        var type: Int
    )

    /**
     * The adapter binds ShareItem rows to ItemDialogShareBinding; as an inner class, it reaches
     * the dialog's activity for Glide.
     */
    open inner class ShareDialogAdapter(context: Context) :
        BaseRecyclerViewAdapter<ItemDialogShareBinding, ShareItem>(context) {

        override fun inflateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemDialogShareBinding {
            return ItemDialogShareBinding.inflate(
                inflater, parent, attachToRoot
            )
        }

        override fun getBinding(view: View): ItemDialogShareBinding {
            return ItemDialogShareBinding.bind(view)
        }

        override fun show(
            viewBinding: ItemDialogShareBinding,
            data: ShareItem,
            position: Int
        ) {
            val binding = viewBinding as ItemDialogShareBinding
            val item = data as ShareItem
            // Glide loads the resource id into the icon view.
            Glide.with(activity).load(item.iconRes).into(binding.icon)
            binding.tv.text = item.title
            // The row container gets a ShareFriendItemClickListener built from this adapter, the
            // binding, the item and its position; the dialog sets this adapter's
            // onItemClickListener in its init.
            binding.container.setOnClickListener(
                ShareFriendItemClickListener(this, binding, item, position)
            )
        }
    }
}
