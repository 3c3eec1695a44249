package com.telveno.rc.mvvm.view.widget

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
}
