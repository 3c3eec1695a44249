package com.telveno.rc.mvvm.view.fragment

import com.telveno.rc.databinding.FragmentShortcutDetailWifiBinding

/**
 * A Wi-Fi set: the network's name and password.
 */
class ShortcutDetailWifiFragment : ShortcutDetailFragment() {
    override fun inflateBinding() = FragmentShortcutDetailWifiBinding.inflate(layoutInflater)

    override fun initViews() {
        val wifi = shortcutBean?.data?.wifi
        (binding as FragmentShortcutDetailWifiBinding).titleText.text = wifi?.name
        (binding as FragmentShortcutDetailWifiBinding).passwordText.text = wifi?.password
    }
}
