package com.telveno.rc.mvvm.view.activity

import android.view.View
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.telveno.rc.R
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.databinding.ActivityWebViewBinding

/**
 * Shows the page of AppCache.webInfo: its title in the title bar, its url in the WebView.
 */
class WebViewActivity : BaseActivity() {

    override fun inflateBinding(): ViewBinding = ActivityWebViewBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityWebViewBinding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.main.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        val webInfo = AppCache.webInfo
        binding.title.titleText.text = webInfo?.title
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        webInfo?.url?.let { binding.webView.loadUrl(it) }
    }

    override fun initListeners() {
        (binding as ActivityWebViewBinding).title.separatorView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.separatorView) finish()
    }
}
