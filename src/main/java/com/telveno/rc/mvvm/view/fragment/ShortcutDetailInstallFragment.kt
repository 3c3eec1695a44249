package com.telveno.rc.mvvm.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.misc.tag.TagItem
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.dialog.ConfirmDialog
import com.telveno.rc.R
import com.telveno.rc.databinding.DialogShortcutDetailInstallBinding
import com.telveno.rc.databinding.FragmentShortcutDetailInstallBinding
import com.telveno.rc.databinding.ItemDialogShortcutDetailInstallBinding
import com.telveno.rc.mvvm.model.bean.ShortcutBean

/**
 * An install set: the app, and as tags the stores and packages it is installed from. A received set's
 * button (actionText) lists the stores of the set that are on this phone; one opens on the app.
 */
class ShortcutDetailInstallFragment : ShortcutDetailFragment() {
    /** A store of the set, shown with its icon and label from the package manager. */
    private class MarketAdapter(context: Context) : BaseRecyclerViewAdapter<ItemDialogShortcutDetailInstallBinding, ShortcutBean.Install.Package>(context) {
        override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
            ItemDialogShortcutDetailInstallBinding.inflate(inflater, parent, attachToRoot)

        override fun getBinding(view: View) = ItemDialogShortcutDetailInstallBinding.bind(view)

        override fun show(binding: ItemDialogShortcutDetailInstallBinding, data: ShortcutBean.Install.Package, position: Int) {
            val info = context.packageManager.getApplicationInfo(data.marketPackageName!!, 0)
            binding.avatar.setImageDrawable(context.packageManager.getApplicationIcon(info))
            binding.title.text = context.packageManager.getApplicationLabel(info)
            bindItemClick(binding.root, binding, data, position)
        }
    }

    override fun inflateBinding() = FragmentShortcutDetailInstallBinding.inflate(layoutInflater)

    override fun initViews() {
        val install = shortcutBean?.data?.install
        (binding as FragmentShortcutDetailInstallBinding).apply {
            Glide.with(requireContext().applicationContext).load(install?.icon).placeholder(R.mipmap.default_icon).into(appIcon)
            titleText.text = install?.name
            val background = ContextCompat.getColor(requireContext(), R.color.light_gray)
            val text = ContextCompat.getColor(requireContext(), R.color.color_text_dark)
            tagView.mTags = install?.list.orEmpty().flatMap { listOfNotNull(it.marketPackageName, it.applicationPackageName) }
                .map { TagItem(it, background, text, Typeface.NORMAL) }.toMutableList()
        }
    }

    override fun initListeners() {
        super.initListeners()
        if (action == "receive") binding.root.requireViewById<TextView>(R.id.actionText).apply {
            text = "一键安装"
            visibility = View.VISIBLE
            setOnClickListener { showMarkets() }
        }
    }

    private fun showMarkets() {
        val packageManager = requireContext().packageManager
        val markets = shortcutBean?.data?.install?.list.orEmpty()
            .filter { runCatching { packageManager.getApplicationInfo(it.marketPackageName!!, 0) }.isSuccess }
        val dialogBinding = DialogShortcutDetailInstallBinding.inflate(layoutInflater)
        val dialog = ConfirmDialog(requireActivity(), dialogBinding.root, Gravity.BOTTOM)
        dialog.setCancelable(true, true)
        dialog.create()
        if (markets.isEmpty()) dialogBinding.root.requireViewById<TextView>(R.id.tipText).text = "这部手机上没有可用的应用市场"
        dialogBinding.list.adapter = MarketAdapter(requireContext()).apply {
            setData(markets)
            onItemClickListener = BaseRecyclerViewAdapter.OnItemClickListener { _, _, market, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + market.applicationPackageName))
                    .setPackage(market.marketPackageName))
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
