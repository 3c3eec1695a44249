/*
 * Builds a bottom invite dialog entirely in its constructor. It inflates the layout, wraps it in a
 * ConfirmDialog and fills a three-column grid with four options: WeChat, SMS, copy link and the
 * system share sheet. One click handler switches on each item's type. After any branch, it posts
 * an EventMessage with code 112 on the default EventBus and dismisses the dialog. The SMS, copy
 * and share-sheet texts embed inviteLink, while the WeChat option instead loads a logo and hands
 * this dialog to ShareInviteWxCallback.
 */
package com.telveno.rc.mvvm.view.widget

import com.melvitix.tools.utils.ToastUtil
import com.melvitix.tools.dialog.ConfirmDialog
import com.melvitix.tools.event.EventMessage
import com.bumptech.glide.Glide
import com.melvitix.tools.analytics.Analytics
import androidx.lifecycle.lifecycleScope
import app.ui.misc.ShareFriendItemClickListener
import app.ui.misc.ShareInviteWxCallback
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telveno.rc.R
import com.telveno.rc.app.App
import com.telveno.rc.databinding.DialogShareBinding
import com.telveno.rc.databinding.ItemDialogShareBinding
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Invite dialog built when it is constructed and shown by its caller (dialogHelper.show()); it
 * needs a FragmentActivity for its lifecycle scope. Set inviteLink before showing it, because it
 * is read only when an item is clicked.
 */
class ShareFriendInviteDialog(private val activity: FragmentActivity) {

    /**
     * Inflated with the activity's inflater as soon as the object is constructed, so the views
     * exist before init wires them.
     */
    private val binding = DialogShareBinding.inflate(LayoutInflater.from(activity))
    /**
     * Public so callers can show and dismiss it. It is built in init around the inflated root,
     * anchored to the bottom, then configured with setCancelable(true, false) and create().
     */
    @JvmField
    val dialogHelper: ConfirmDialog
    private val shareAdapter: ShareDialogAdapter
    /**
     * Read only by the WeChat option, which loads it as a bitmap.
     */
    private var shareLogoUrl = "https://www.sample.example/img/share_logo.png"
    @JvmField
    var inviteLink: String? = null

    init {

        dialogHelper = ConfirmDialog(activity, binding.root, Gravity.BOTTOM)
        dialogHelper.setCancelable(true, false)
        dialogHelper.create()

        shareAdapter = ShareDialogAdapter(activity)

        // Four items in three columns lay out as three in the first row and the "more" option
        // alone in the second.
        binding.rv.layoutManager = GridLayoutManager(activity, 3)
        binding.rv.adapter = shareAdapter

        binding.titleText.setOnClickListener {
            val params = JSONObject()
            // Each tracking block builds a one-key JSONObject under "Share_type"; a put that
            // throws is swallowed, so the event is still tracked.
            for ((key, value) in mapOf("Share_type" to "取消分享")) {
                try {
                    params.put(key, value)
                } catch (e: Exception) {
                }
            }
            Analytics.track("Setting_Share_type_click", params)
            dialogHelper.dismiss()
        }

        val shareItems = mutableListOf<ShareItem>()
        shareItems.add(ShareItem(R.mipmap.icon_share_wx, "微信", 0))
        shareItems.add(ShareItem(R.mipmap.icon_share_sms, "短信", 1))
        shareItems.add(ShareItem(R.mipmap.icon_share_fzlj, "复制链接", 2))
        shareItems.add(ShareItem(R.mipmap.icon_share_more, "更多", 3))
        shareAdapter.setData(shareItems)
        shareAdapter.onItemClickListener =
            BaseRecyclerViewAdapter.OnItemClickListener { _, bindingObj: ItemDialogShareBinding, dataObj: ShareItem, position ->
                when (dataObj.type) {
                    0 -> {// 微信
                        // A null wxApi counts as not installed and only shows a toast, yet the
                        // shared steps after the when still run, so the dialog closes in this case
                        // too.
                        if (App.wxApi?.isWXAppInstalled == true) {
                            // The bitmap goes to ShareInviteWxCallback together with this dialog;
                            // the dismissal after the when does not wait for the load.
                            Glide.with(activity)
                                .load(shareLogoUrl)
                                .asBitmap()
                                .into(ShareInviteWxCallback(this))
                        } else {
                            ToastUtil.show("微信未安装")
                        }
                    }
                    1 -> {//短信
                        val params = JSONObject()
                        for ((key, value) in mapOf("Share_type" to "短信")) {
                            try {
                                params.put(key, value)
                            } catch (e: Exception) {
                            }
                        }
                        Analytics.track("Setting_Share_type_click", params)
                        // "smsto:" with no number opens a composer with an empty recipient and the
                        // invite text prefilled through "sms_body"; if no SMS app exists, a toast
                        // is shown instead.
                        val uri: Uri = Uri.parse("smsto:")
                        val intent = Intent(Intent.ACTION_SENDTO, uri)
                        intent.putExtra(
                            "sms_body",
                            "我正在邀请你成为我的家人，帮助你远程解决手机操作难题，去查看家人申请：$inviteLink"
                        )
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtil.show("未找到短信应用")
                        }
                    }
                    2 -> {//复制链接
                        val params = JSONObject()
                        for ((key, value) in mapOf("Share_type" to "复制链接")) {
                            try {
                                params.put(key, value)
                            } catch (e: Exception) {
                            }
                        }
                        Analytics.track("Setting_Share_type_click", params)
                        // The clip holds the same invite text as the SMS body; "Label" is only the
                        // clip's description.
                        val clipboard: ClipboardManager? =
                            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Creates a new text clip to put on the clipboard
                        val clip: ClipData = ClipData.newPlainText(
                            "Label",
                            "我正在邀请你成为我的家人，帮助你远程解决手机操作难题，去查看家人申请：$inviteLink"
                        )
                        clipboard?.setPrimaryClip(clip)
                        ToastUtil.show("复制链接成功，快去分享吧")
                    }
                    3 -> {//分享到
                        val params = JSONObject()
                        for ((key, value) in mapOf("Share_type" to "更多")) {
                            try {
                                params.put(key, value)
                            } catch (e: Exception) {
                            }
                        }
                        Analytics.track("Setting_Share_type_click", params)
                        // ACTION_SEND with text/plain, wrapped in createChooser, makes the system
                        // ask the user to pick a target each time, under the title "分享到".
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "我正在邀请你成为我的家人，帮助你远程解决手机操作难题，去查看家人申请：$inviteLink"
                        )
                        intent.type = "text/plain"
                        activity.startActivity(Intent.createChooser(intent, "分享到"))
                    }

                }

                // These steps run after every branch, including a WeChat click that only showed a
                // toast.
                activity.lifecycleScope.launch { }
                EventBus.getDefault().post(EventMessage<Any>(112))
                dialogHelper.dismiss()
            }
    }


    inner class ShareDialogAdapter(context: Context) :
        BaseRecyclerViewAdapter<ItemDialogShareBinding, ShareItem>(context) {

        override fun inflateBinding(
            inflate: LayoutInflater,
            root: ViewGroup,
            attach: Boolean
        ): ItemDialogShareBinding {
            // The generated inflate attaches the row to root itself when attach is true.
            return ItemDialogShareBinding.inflate(inflate, root, attach)
        }

        override fun getBinding(view: View): ItemDialogShareBinding {
            return ItemDialogShareBinding.bind(view)
        }

        /**
         * Loads the icon through Glide with the owning activity, sets the label, and attaches a
         * ShareFriendItemClickListener carrying this adapter, the row binding, the item and its
         * position.
         */
        override fun show(binding: ItemDialogShareBinding, data: ShareItem, position: Int) {
            val binding = binding as ItemDialogShareBinding
            val item = data as ShareItem

            Glide.with(activity).load(item.iconRes).into(binding.icon)
            binding.tv.text = item.title

            binding.container.setOnClickListener(
                ShareFriendItemClickListener(
                    this,
                    binding,
                    item,
                    position
                )
            )

        }
    }

    /**
     * One option: its drawable id, its label and the type code 0–3 that the click handler matches
     * on.
     */
    class ShareItem(
        var iconRes: Int,
        var title: String,
        var type: Int
    )
}
