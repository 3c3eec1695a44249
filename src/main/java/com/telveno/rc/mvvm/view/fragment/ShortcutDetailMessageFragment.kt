package com.telveno.rc.mvvm.view.fragment

import com.telveno.rc.databinding.FragmentShortcutDetailMessageBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A message set: the phone the text goes to, the text and when the set was sent.
 */
class ShortcutDetailMessageFragment : ShortcutDetailFragment() {
    override fun inflateBinding() = FragmentShortcutDetailMessageBinding.inflate(layoutInflater)

    override fun initViews() {
        val message = shortcutBean?.data?.message
        (binding as FragmentShortcutDetailMessageBinding).apply {
            titleText.text = message?.phone
            contentText.text = message?.text
            countText.text = "${message?.text?.length ?: 0}字"
            timeText.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(shortcutBean?.time ?: 0))
        }
    }
}
