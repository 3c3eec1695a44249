package com.telveno.rc.mvvm.view.fragment

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.ui.misc.tag.TagItem
import com.bumptech.glide.Glide
import com.telveno.rc.R
import com.telveno.rc.databinding.FragmentShortcutDetailInstallBinding

/**
 * An install set: the app, and as tags the stores and packages it is installed from.
 */
class ShortcutDetailInstallFragment : ShortcutDetailFragment() {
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
}
