package app.ui.dialog

import android.text.style.ClickableSpan
import android.view.View
import com.melvitix.tools.utils.ActivityNavigator
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.mvvm.model.bean.PolicyInfo
import com.telveno.rc.mvvm.model.bean.WebInfo
import com.telveno.rc.mvvm.view.activity.WebViewActivity

/**
 * A link in a text that opens one of the config's policy pages (AppState.config's policyInfo) in
 * WebViewActivity; without a config it does nothing.
 */
abstract class PolicyLinkSpan(private val page: (PolicyInfo) -> WebInfo?) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppCache.webInfo = AppState.config?.policyInfo?.let(page) ?: return
        ActivityNavigator.startActivity(WebViewActivity::class.java)
    }
}

/** The link to the user agreement. */
class UserAgreementSpan : PolicyLinkSpan({ it.user })

/** The link to the privacy policy. */
class PrivacyPolicySpan : PolicyLinkSpan({ it.privacy })

/** The link to the membership agreement. */
class MembershipAgreementSpan : PolicyLinkSpan({ it.vip })
