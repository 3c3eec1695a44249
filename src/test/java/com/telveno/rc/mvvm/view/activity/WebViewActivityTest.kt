package com.telveno.rc.mvvm.view.activity

import com.telveno.rc.app.data.AppCache
import com.telveno.rc.databinding.ActivityWebViewBinding
import com.telveno.rc.mvvm.model.bean.WebInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun showsTheTitleAndLoadsTheUrlOfTheCachedPageAndBackFinishes() {
        AppCache.webInfo = WebInfo(0, "防诈骗指南", "https://example.com/guide.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val binding = activity.binding as ActivityWebViewBinding

        assertEquals("防诈骗指南", binding.title.titleText.text.toString())
        assertEquals("https://example.com/guide.html", shadowOf(binding.webView).lastLoadedUrl)

        binding.title.separatorView.performClick()
        assertTrue(activity.isFinishing)
    }
}
