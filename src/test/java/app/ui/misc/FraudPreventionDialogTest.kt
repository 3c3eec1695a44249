package app.ui.misc

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telveno.rc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FraudPreventionDialogTest {
    @Test
    fun theNoticeShowsAtMostOnceADayAndConfirmWaitsFiveSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(FraudPreventionDialog.showFraudPreventionDialog(activity, "add"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("添加家人前", dialog.findViewById<TextView>(R.id.tv0)!!.text.toString())
        val confirm = dialog.findViewById<TextView>(R.id.tvRight)!!
        assertFalse(confirm.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(FraudPreventionDialog.showFraudPreventionDialog(activity, "add"))

        val yesterday = System.currentTimeMillis() - 86_400_001
        activity.getSharedPreferences("addtime", Context.MODE_PRIVATE).edit().putLong("addtime", yesterday).commit()
        assertFalse(FraudPreventionDialog.showFraudPreventionDialog(activity, "add"))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvLeft)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
