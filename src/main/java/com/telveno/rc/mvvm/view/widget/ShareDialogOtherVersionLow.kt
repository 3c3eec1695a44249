/*
 * Shows a bottom dialog saying the app version is too low and offering three ways to pass on a
 * download link: WeChat, SMS and copying it to the clipboard. initView builds a three-column grid
 * and its adapter. initData then fills the grid with ShareItem rows and installs one click handler
 * that switches on each row's type. Every branch, and the close action on the title view, logs a
 * "version_notice_click" event with its own click_type before acting. The public text and URL
 * fields are read only at click time, so a caller can set them any time before that.
 */
package com.telveno.rc.mvvm.view.widget

import com.melvitix.tools.utils.ToastUtil
import common.binding.ViewBindingLazy2
import com.bumptech.glide.Glide
import com.melvitix.tools.analytics.Analytics
import app.ui.misc.ShareFriendItemClickListener
import app.ui.misc.WeChatShareCallback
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
import com.telveno.rc.R
import com.telveno.rc.app.App
import com.telveno.rc.databinding.DialogShareOtherVersionLowBinding
import com.telveno.rc.databinding.ItemDialogSessionShareBinding
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import org.json.JSONObject

class ShareDialogOtherVersionLow : BaseDialogFragment<DialogShareOtherVersionLowBinding>() {

    /**
     * Inflation waits until getBinding first reads the value; every later call returns the same
     * binding.
     */
    private val bindingLazy = lazy(ViewBindingLazy2(this, DialogShareOtherVersionLowBinding::inflate))
    /**
     * Nullable because initView creates it; if initData ran first, its ?. calls would do nothing
     * and the list would stay empty with no click handler.
     */
    private var shareAdapter: ShareSessionDialogAdapter? = null

    /**
     * Joined to shareUrl with one space to form the text sent by SMS and copied to the clipboard.
     */
    var shareTitle = "点击下载最新版本"

    /** 版本过低的提示语 */
    var lowVersionMessage = "你的星云APP版本太低啦，远程协助需要双方都下载到最新版本"

    /** 分享的url */
    var shareUrl = "https://api.sample.example/share"

    /** 分享logo的url */
    var shareLogoUrl = "https://www.sample.example/img/share_logo.png"

    override fun getBinding(): DialogShareOtherVersionLowBinding = bindingLazy.value


    override fun initView() {
        gravity = Gravity.BOTTOM
        style = R.style.DialogFragmentBottomTheme
        shareAdapter = ShareSessionDialogAdapter(requireContext())
        // Three columns hold the three options from initData in a single row.
        getBinding().rv.layoutManager = GridLayoutManager(activity, 3)
        getBinding().rv.adapter = shareAdapter
    }

    override fun initData() {
        // Each row's type (0, 1, 2) is the key the click handler matches on; a row whose type has
        // no branch would log nothing and leave the dialog open.
        shareAdapter?.setData(
            arrayListOf(
                ShareItem(R.mipmap.icon_share_session_wx, "微信", 0),
                ShareItem(R.mipmap.icon_share_session_sms, "短信", 1),
                ShareItem(R.mipmap.icon_share_fzlj, "复制链接", 2)
            )
        )

        // Each branch builds a one-key JSONObject for tracking; a put that throws is swallowed, so
        // the event is still sent, possibly with empty params.
        shareAdapter?.onItemClickListener =
            BaseRecyclerViewAdapter.OnItemClickListener { _, bindingObj: ItemDialogSessionShareBinding, dataObj: ShareItem, position ->
                when (dataObj.type) {
                    0 -> {// 微信
                        // A null wxApi is treated like a missing app: only a toast is shown and
                        // the dialog stays open, unlike the other branches.
                        if (App.wxApi?.isWXAppInstalled == true) {
                            val params = JSONObject()
                            for ((key, value) in mapOf("click_type" to "wechat")) {
                                try {
                                    params.put(key, value)
                                } catch (e: Exception) {
                                }
                            }
                            Analytics.track("version_notice_click", params)
                            // The logo at shareLogoUrl is loaded as a bitmap and passed to
                            // WeChatShareCallback with this fragment; the dialog is dismissed
                            // right after the load starts, without waiting for it.
                            Glide.with(activity)
                                .load(shareLogoUrl)
                                .asBitmap()
                                .into(WeChatShareCallback(this))
                            dismiss()
                        } else {
                            ToastUtil.show("微信未安装")
                        }
                    }

                    1 -> {//短信
                        val params = JSONObject()
                        for ((key, value) in mapOf("click_type" to "SMS")) {
                            try {
                                params.put(key, value)
                            } catch (e: Exception) {
                            }
                        }
                        Analytics.track("version_notice_click", params)
                        // "smsto:" with no number opens a composer with an empty recipient, and
                        // the body comes from the "sms_body" extra; with the defaults that is the
                        // title, a space, then the share URL.
                        val uri: Uri = Uri.parse("smsto:")
                        val intent = Intent(Intent.ACTION_SENDTO, uri)
                        intent.putExtra("sms_body", "$shareTitle $shareUrl")
                        // If no app handles the intent, a toast is shown; the dialog is dismissed
                        // either way.
                        try {
                            activity?.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastUtil.show("未找到短信应用")
                        }
                        dismiss()
                    }
                    2 -> {//复制链接
                        val params = JSONObject()
                        for ((key, value) in mapOf("click_type" to "copy_link")) {
                            try {
                                params.put(key, value)
                            } catch (e: Exception) {
                            }
                        }
                        Analytics.track("version_notice_click", params)
                        // The copied text is the same as the SMS body; "Label" is only the clip's
                        // description.
                        val clipboard: ClipboardManager? =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Creates a new text clip to put on the clipboard
                        val clip: ClipData =
                            ClipData.newPlainText("Label", "$shareTitle $shareUrl")
                        clipboard?.setPrimaryClip(clip)
                        ToastUtil.show("复制链接成功，快去分享吧")
                        dismiss()
                    }
                }
            }

        getBinding().titleText.setOnClickListener {
            val params = JSONObject()
            for ((key, value) in mapOf("click_type" to "close")) {
                try {
                    params.put(key, value)
                } catch (e: Exception) {
                }
            }
            Analytics.track("version_notice_click", params)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private inner class ShareSessionDialogAdapter(context: Context) :
        BaseRecyclerViewAdapter<ItemDialogSessionShareBinding, ShareItem>(context) {

        override fun inflateBinding(
            inflate: LayoutInflater,
            root: ViewGroup,
            attach: Boolean
        ): ItemDialogSessionShareBinding {
            // Inflating with attachToRoot false still takes layout params from root; the view is
            // added by hand only when attach is true, then bound.
            val view = inflate.inflate(R.layout.item_dialog_session_share, root, false)

            if (attach) {
                root.addView(view)
            }
            return ItemDialogSessionShareBinding.bind(view)
        }

        override fun getBinding(view: View): ItemDialogSessionShareBinding {
            return ItemDialogSessionShareBinding.bind(view)
        }

        /**
         * Loads the icon resource through Glide, sets the label, and gives the row container a
         * ShareFriendItemClickListener built from this adapter, the row binding, the item and its
         * position.
         */
        override fun show(binding: ItemDialogSessionShareBinding, data: ShareItem, position: Int) {
            val binding = binding as ItemDialogSessionShareBinding
            val item = data as ShareItem

            Glide.with(context).load(item.iconRes).into(binding.icon)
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
     * One grid cell: a drawable resource id, a label and the type code the click handler switches
     * on.
     */
    class ShareItem(
        var iconRes: Int,
        var title: String,
        var type: Int
    )
}
