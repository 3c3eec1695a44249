package com.telveno.rc.mvvm.view.widget

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testutil.clickRow

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    @Test
    fun theAppIsSharedBySmsCopyAndTheChooserOnlyOnceTheSheetIsShown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val share = ShareDialog(activity, 1001)
        assertFalse(share.bottomSheet.isShowing)

        share.bottomSheet.show()
        share.binding.rv.clickRow(2)
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:", sms.data.toString())
        assertEquals("这款App超好用，轻松帮助父母长辈学会使用智能手机 https://api.app.example/share", sms.getStringExtra("sms_body"))
        assertFalse(share.bottomSheet.isShowing)

        share.bottomSheet.show()
        share.binding.rv.clickRow(3)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(sms.getStringExtra("sms_body"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制链接成功，快去分享吧", ShadowToast.getTextOfLatestToast())

        share.bottomSheet.show()
        share.binding.rv.clickRow(4)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://api.app.example/share"))
    }

    @Test
    fun theAskForHelpSheetWritesOrDialsTheHelper() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val share = ShareOtherDialog()
        share.showShareDialog(activity, 1001, "13800000002")
        assertTrue(share.dialog.isShowing)
        share.binding.rv.clickRow(1)
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals("smsto:13800000002", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!.contains("不是VIP"))
        assertFalse(share.dialog.isShowing)

        share.showShareDialog(activity, 1002, "13800000002")
        share.binding.rv.clickRow(2)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000002", dial.data.toString())
    }

    @Test
    fun theUpdateLinkIsCopiedForAPeerWithAnOldVersion() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val share = ShareDialogOtherVersionLow()
        share.show(activity.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idle()
        share.getBinding().rv.clickRow(2)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("点击下载最新版本 https://api.sample.example/share", clipboard.primaryClip!!.getItemAt(0).text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(share.isAdded)
    }
}
