package com.telveno.rc.mvvm.view.activity

import android.graphics.Bitmap
import android.os.Looper
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import app.core.ui.view.widget.photo.preview.PhotoOpenState
import app.ui.dialog.UserAgreementSpan
import backend.BackendServer
import backend.TestBackend
import backend.awaitMain
import backend.payOrder
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.R
import com.telveno.rc.app.App
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ItemDialogPayBinding
import com.telveno.rc.databinding.ItemVipCommentBinding
import com.telveno.rc.mvvm.model.bean.ConfigBean
import com.telveno.rc.mvvm.view.widget.VipScrollBanner
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.telveno.rc.wxapi.WXPayEntryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    private lateinit var backend: BackendServer
    private var page: ActivityController<VipActivity>? = null

    @Before
    fun setUp() {
        backend = TestBackend.fresh()
        AppState.config = null
    }

    /** The page stops watching AppState's user, which the next test resets. */
    @After
    fun tearDown() {
        page?.destroy()
    }

    /** Opens the page as SettingActivity's card does, and waits for the plans and the payment methods. */
    private fun open(): VipActivity = Robolectric.buildActivity(VipActivity::class.java).also { page = it }.setup().get().also {
        awaitMain { it.binding.rv.adapter!!.itemCount == 3 && it.payDialog != null }
    }

    private fun loggedOut() {
        AppState.userLiveData.value = Bean(0, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun analytics() = ShadowLog.getLogsForTag("Analytics").map { it.msg }

    private fun orders() = backend.state.objects("orders")

    private fun reloadUser(phone: String) {
        AppState.userLiveData.value = Bean(0, JsonUtils.fromJson(backend.state.userByPhone(phone).toString(), UserBean::class.java))
    }

    /** WeChat as if installed on the phone: it only records what the app sends it. */
    private fun weChatInstalled(): List<BaseReq> {
        val sent = mutableListOf<BaseReq>()
        App.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "getWXAppSupportAPI" -> 671090490
                "sendReq" -> sent.add(args[0] as BaseReq)
                "handleIntent" -> (args[1] as IWXAPIEventHandler).onResp(PayResp((args[0] as Intent).extras)).let { true }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else if (method.returnType == Integer.TYPE) 0 else null
            }
        } as IWXAPI
        return sent
    }

    /** Taps pay on the page, then the given payment method and the dialog's pay button. */
    private fun pay(activity: VipActivity, method: Int) {
        activity.binding.vPay.performClick()
        idle()
        val dialog = activity.payDialog
        dialog.binding.list.findViewHolderForAdapterPosition(method)!!.itemView.performClick()
        dialog.binding.payText.performClick()
    }

    @Test
    fun loggedOutThePageShowsTheLoginCardAndPlansAndItsTapsAskForLogin() {
        loggedOut()
        val activity = open()
        val binding = activity.binding
        assertEquals("登录/注册", binding.tvUserTitle.text.toString())
        assertEquals(View.GONE, binding.ivUserVip.visibility)
        assertEquals(View.GONE, binding.tvUserTime.visibility)
        assertEquals("18", binding.tvPayPrice.text.toString())
        assertEquals("已优惠12元", binding.tvDiscountPrice.text.toString())
        assertTrue(binding.tvHint.text.contains("《用户协议》、《隐私协议》与《会员服务协议》"))
        assertTrue("vip_page_show" in analytics())

        binding.rivCard.performClick()
        assertEquals(LoginSmsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(binding.rivCard.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(binding.rivCard.isEnabled)

        binding.vPay.performClick()
        assertEquals(LoginSmsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.payDialog.dialog.isShowing)
    }

    @Test
    fun aNonVipUserSeesTheirNameWithoutBadgeOrTerm() {
        TestBackend.loginAs("13800000001")
        val binding = open().binding
        assertEquals("王阿姨", binding.tvUserTitle.text.toString())
        assertEquals(View.GONE, binding.ivUserVip.visibility)
        assertEquals(View.GONE, binding.tvUserTime.visibility)
    }

    @Test
    fun aVipWhoseTermHasPassedSeesTheBadgeAndExpired() {
        backend.state.userByPhone("13800000001")!!.apply {
            addProperty("vipType", 2)
            addProperty("vipEndTime", System.currentTimeMillis() - 24 * 60 * 60 * 1000)
        }
        TestBackend.loginAs("13800000001")
        val activity = open()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.ivUserVip.visibility)
        assertEquals("会员已过期", binding.tvUserTime.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.vip_title_2), binding.tvUserTitle.currentTextColor)
    }

    @Test
    fun tappingAPlanSelectsItAndShowsItsPrice() {
        loggedOut()
        val activity = open()
        activity.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("p2", activity.adapter.selectedItem!!.id)
        assertEquals("128", activity.binding.tvPayPrice.text.toString())
        assertEquals("已优惠232元", activity.binding.tvDiscountPrice.text.toString())
    }

    @Test
    fun payShowsThePaymentMethodsForTheChosenPlanWithTheFirstChosen() {
        TestBackend.loginAs("13800000001")
        val activity = open()
        activity.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val dialog = activity.payDialog
        assertFalse(dialog.dialog.isShowing)

        activity.binding.vPay.performClick()
        idle()
        assertTrue(dialog.dialog.isShowing)
        assertEquals("年度会员", dialog.binding.titleText.text.toString())
        assertEquals("128", dialog.binding.priceText.text.toString())
        val rows = (0..1).map { ItemDialogPayBinding.bind(dialog.binding.list.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("支付宝支付", "微信支付"), rows.map { it.label.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.iconRight.visibility })
        assertTrue(analytics().containsAll(listOf("activate_now_button_click", "payment_method_pop_show")))
    }

    @Test
    fun payingWithAlipayCreatesAnOrderThatStaysUnpaidAndShowsTheFailure() {
        TestBackend.loginAs("13800000001")
        val activity = open()
        pay(activity, 0)
        assertFalse(activity.payDialog.dialog.isShowing)
        awaitMain { orders().isNotEmpty() }
        val order = orders().single()
        assertEquals(listOf("u1", "p1", "1", "0"), listOf("userId", "planId", "payType", "status").map { order.get(it).asString })

        // No Alipay is here: the SDK answers without paying, and the page shows the failure (111).
        awaitMain { activity.payResultDialog.dialog.isShowing }
        assertEquals("支付失败", activity.payResultDialog.binding.titleText.text.toString())
        assertEquals(0, orders().single().get("status").asInt)
        assertFalse(backend.state.userByPhone("13800000001")!!.has("vipType"))
    }

    @Test
    fun payingWithWeChatSendsTheOrdersPayRequestToWeChat() {
        val sent = weChatInstalled()
        TestBackend.loginAs("13800000001")
        val activity = open()
        pay(activity, 1)
        awaitMain { sent.isNotEmpty() }
        val order = orders().single()
        val request = sent.single() as PayReq
        assertEquals(order.get("id").asString, request.prepayId)
        assertEquals("Sign=WXPay", request.packageValue)
        assertEquals(2, order.get("payType").asInt)
        assertEquals(0, order.get("status").asInt)

        // WeChat answers that the payment was cancelled: the page shows the failure (111).
        val answer = PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; prepayId = request.prepayId }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent().putExtras(Bundle().also { answer.toBundle(it) })).setup()
        awaitMain { activity.payResultDialog.dialog.isShowing }
        assertEquals("支付失败", activity.payResultDialog.binding.titleText.text.toString())
    }

    @Test
    fun withoutWeChatChoosingWeChatOnlySaysSo() {
        TestBackend.loginAs("13800000001")
        val activity = open()
        pay(activity, 1)
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.payDialog.dialog.isShowing)
        idle()
        assertTrue(orders().isEmpty())
    }

    @Test
    fun anOrderPaidByTheTestMakesTheReloadedUserVipAndShowsSuccess() {
        val sent = weChatInstalled()
        TestBackend.loginAs("13800000001")
        val activity = open()
        activity.binding.rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        pay(activity, 1)
        awaitMain { sent.isNotEmpty() }

        // The payment service's notice and WeChat's answer, which only a test can give here.
        backend.state.payOrder(orders().single().get("id").asString)
        EventBus.getDefault().post(EventMessage<Any>(110))
        reloadUser("13800000001")
        idle()

        val binding = activity.binding
        assertTrue(activity.payResultDialog.dialog.isShowing)
        assertEquals("支付成功", activity.payResultDialog.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.ivUserVip.visibility)
        val end = backend.state.userByPhone("13800000001")!!.get("vipEndTime").asLong
        assertTrue(end > System.currentTimeMillis())
        assertEquals("会员有效期：" + SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(end)), binding.tvUserTime.text.toString())
        assertTrue("vip_open {\"vip_type\":\"永久会员\"}" in analytics())
    }

    @Test
    fun scrollingMakesTheTitleBarOpaqueAndBackCloses() {
        loggedOut()
        val activity = open()
        val binding = activity.binding
        assertEquals(0F, binding.ivBack1.alpha)
        binding.scrollView.scrollTo(0, 600)
        assertEquals(1F, binding.tvService1.alpha)
        assertEquals(-600F, binding.rivCard.translationY)
        binding.scrollView.scrollTo(0, 0)
        assertEquals(0F, binding.tvService1.alpha)

        binding.ivBack1.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun customerServiceOpensTheWeChatChat() {
        val sent = weChatInstalled()
        loggedOut()
        open().binding.tvService1.performClick()
        assertTrue(sent.single() is WXOpenCustomerServiceChat.Req)
    }

    @Test
    fun tappingTheLoadedAvatarOpensItInThePhotoViewer() {
        val avatar = File.createTempFile("avatar", ".png").apply { deleteOnExit() }
        avatar.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.state.userByPhone("13800000001")!!.addProperty("avatar", avatar.path)
        TestBackend.loginAs("13800000001")
        val activity = open()
        awaitMain { activity.avatarBitmap != null }

        activity.binding.rivHead.performClick()
        assertEquals(avatar.path, PhotoOpenState.photos!!.single().url)
        assertTrue("BigPhoto_click" in analytics())
    }

    @Test
    fun theAgreementLinksCarryTheConfigTitlesAndOpenTheirPages() {
        AppState.config = JsonUtils.fromJson(backend.state.data.get("config").toString(), ConfigBean::class.java)
        loggedOut()
        val activity = open()
        val hint = activity.binding.tvHint.text as Spanned
        assertTrue(hint.contains("用户协议、隐私政策与会员协议"))
        hint.getSpans(0, hint.length, UserAgreementSpan::class.java).single().onClick(activity.binding.tvHint)
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("https://example.com/user.html", AppCache.webInfo!!.url)
    }

    @Test
    fun theBannerTicksThroughPurchaseLines() {
        loggedOut()
        val banner = open().binding.banner
        assertEquals(30, banner.messages.size)
        assertTrue(banner.messages.all { Regex("用户1\\d\\d\\*{4}\\d{4}开通了(月度|年度|永久)会员").matches(it) })
        val index = banner.currentIndex
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(index + 1, banner.currentIndex)
        assertEquals(banner.messages[index + 1], banner.binding0.textView.text.toString())
        assertEquals(banner.messages[index + 2], VipScrollBanner.getBinding1(banner).textView.text.toString())
    }

    @Test
    fun theReviewsShowTheirNameBadgeAndText() {
        loggedOut()
        val reviews = open().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vipCommentView)!!
        assertEquals(3, reviews.adapter!!.itemCount)
        val first = ItemVipCommentBinding.bind(reviews.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("晴空飞鸟", first.nameView.text.toString())
        assertEquals(View.VISIBLE, first.badgeView.visibility)
        assertTrue(first.contentView.text.startsWith("家里的爸妈年纪大了"))
    }
}
