package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityAboutBinding

/** The about screen of the settings: the app's name and version. */
class AboutActivity : BaseActivity() {
    override fun inflateBinding(): ViewBinding = ActivityAboutBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityAboutBinding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        binding.titleBinding.titleText.text = "关于"
        binding.textView.text = getString(R.string.app_name)
        binding.textView2.text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initListeners() {
        (binding as ActivityAboutBinding).titleBinding.separatorView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.separatorView) finish()
    }
}
