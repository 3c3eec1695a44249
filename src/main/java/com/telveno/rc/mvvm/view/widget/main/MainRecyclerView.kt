/*
 * Builds the home screen's tile grid: a two-column RecyclerView whose adapter is filled once in
 * init with a header, section titles and tool tiles. The span lookup reads the adapter's own item
 * list, so each row's width follows whatever replaceItems installed. A tap on a tile vibrates
 * briefly and speaks the tile's title. It then dispatches on that title string to log an analytics
 * event and open a screen. Some screens sit behind a login check that briefly disables the tapped
 * view.
 */
package com.telveno.rc.mvvm.view.widget.main

import com.telveno.rc.R
import app.menu.model.HeaderItem
import app.menu.model.MainContentItem
import app.menu.model.SectionInfo
import app.menu.model.SectionTitleItem
import app.menu.model.ToolInfo
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telveno.rc.mvvm.view.activity.Control2Activity
import com.telveno.rc.mvvm.view.activity.CourseActivity
import com.telveno.rc.mvvm.view.activity.FeedbackActivity
import com.telveno.rc.mvvm.view.activity.FlashlightActivity
import com.telveno.rc.mvvm.view.activity.Friend3Activity
import com.telveno.rc.mvvm.view.activity.HealthCodeActivity
import com.telveno.rc.mvvm.view.activity.MagnifierActivity
import com.telveno.rc.mvvm.view.activity.MiniProgramActivity
import com.telveno.rc.mvvm.view.activity.SettingActivity
import com.telveno.rc.mvvm.view.activity.ShortcutActivity
import com.telveno.rc.mvvm.view.activity.WebViewActivity
import com.telveno.rc.mvvm.view.adapter.BookItemTouchHelper
import com.melvitix.tools.analytics.Analytics
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.SpeechUtil
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.login.LoginChecker

/**
 * All setup happens in init, so the adapter, layout manager, touch helper and click listener are
 * ready as soon as the view is inflated from XML with attrs.
 */
class MainRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Two spans per row, so a span size of 2 fills a row and a span size of 1 takes half of it.
     */
    var gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 2)
    var mainAdapter: MainAdapter = MainAdapter(context)
    /**
     * Speaks the title of each tapped tile.
     */
    var speechUtil: SpeechUtil = SpeechUtil(context)
    var shortcutPosition: Int = 0

    init {
        // Order matters here: it is the display order, and the span lookup below walks the same
        // sequence by position.
        val items: ArrayList<BaseBindingItem<*, *>> = arrayListOf(
            HeaderItem(SectionInfo(R.mipmap.icon_main_title_image, "连接美好生活")),
            MainContentItem(ToolInfo("远程协助", "远程帮助您操作手机", R.color.color_text_dark, 24f, R.mipmap.icon_main_remote, 2, "335:188")),
            MainContentItem(ToolInfo("手电筒", null, R.color.tile_text_flashlight, 24f, R.mipmap.icon_main_flashlight, 1, "162:137")),
            MainContentItem(ToolInfo("健康码", null, R.color.tile_text_health_code, 24f, R.mipmap.icon_main_health_code, 1, "162:137")),
            MainContentItem(ToolInfo("手机教程", null, R.color.tile_text_course, 24f, R.mipmap.icon_main_course, 2, "335:137")),

            SectionTitleItem(SectionInfo(null, "日常好帮手")),
            MainContentItem(ToolInfo("放大镜", null, R.color.tile_text_magnifier, 20f, R.mipmap.icon_main_magnifier, 1, "162:120")),
            MainContentItem(ToolInfo("设置", null, R.color.tile_text_setting, 20f, R.mipmap.icon_main_setting, 1, "162:120")),
            MainContentItem(ToolInfo("预约挂号", null, R.color.tile_text_register, 20f, R.mipmap.icon_main_register, 1, "162:120")),
            MainContentItem(ToolInfo("实时公交", null, R.color.tile_text_bus, 20f, R.mipmap.icon_main_bus, 1, "162:120")),

            SectionTitleItem(SectionInfo(null, "便捷小工具")),
            MainContentItem(ToolInfo("意见反馈", null, R.color.tile_text_feedback, 20f, R.mipmap.icon_main_feedback, 1, "162:120")),
            MainContentItem(ToolInfo("快捷开关", null, R.color.tile_text_control, 20f, R.mipmap.icon_main_control, 1, "162:120")),
            MainContentItem(ToolInfo("防诈骗指南", null, R.color.tile_text_guide, 20f, R.mipmap.icon_main_guide, 2, "335:148")),

            MainContentItem(ToolInfo("快捷指令", null, R.color.tile_text_shortcut, 20f, R.mipmap.icon_main_shortcut, 2, "335:148"))
        )

        // Span per position, worked through for the first rows. Position 0 is a HeaderItem and
        // gets 2, a full row. Position 1 is a tile with spanSize 2 and fills its row alone.
        // Positions 2 and 3 return 1 each and share a row. A MainContentItem whose data or
        // spanSize is null falls back to 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Indexes the adapter's live list, so the lookup stays correct after items are
                // replaced or moved, as long as the adapter keeps this list in sync with its
                // positions.
                val item = mainAdapter.items[position]
                if (item is MainContentItem) {
                    val spanSize = item.data?.spanSize
                    if (spanSize != null) {
                        return spanSize
                    }
                    return 1
                } else {
                    // Any item that is not a MainContentItem, such as a header or section title,
                    // spans the full width.
                    return 2
                }
            }
        }

        // The lookup is already installed on gridLayoutManager before it is attached, so the first
        // layout pass uses the custom spans.
        layoutManager = this.gridLayoutManager
        adapter = this.mainAdapter

        // ItemTouchHelper drives the gestures this callback defines; the callback is given
        // mainAdapter itself.
        val mainItemTouchCallback = BookItemTouchHelper(context, mainAdapter)
        val itemTouchHelper = ItemTouchHelper(mainItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(this)

        // Filled after the adapter is attached, so the RecyclerView lays the list out right away.
        mainAdapter.replaceItems(items)

        mainAdapter.clickListener = object : BaseRichRecyclerViewAdapter.ItemClickListener {
            override fun onItemClick(view: View, viewHolder: BaseBindingItem<*, *>) {
                // Taps on the header or on section titles fall through and do nothing.
                if (viewHolder is MainContentItem) {
                    val vibrator = viewHolder.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // 检查设备是否支持振动
                    if (vibrator.hasVibrator()) {
                        // 检查 Android 版本是否支持 VibrationEffect
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // 创建振动效果，振动持续 50 毫秒，幅度为默认幅度（-1）
                            val vibrationEffect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
                            // 执行振动
                            vibrator.vibrate(vibrationEffect)
                        } else {
                            // 兼容旧版本，使用旧的振动方法
                            vibrator.vibrate(50)
                        }
                    }
                    // Speech runs before navigation and only when the tile has a title.
                    viewHolder.data?.title?.let { speechUtil.speak(it) }
                    // If no activity is current, no screen opens; the vibration and speech above
                    // have still happened.
                    ActivityNavigator.currentActivity()?.let { activity ->
                        when (viewHolder.data?.title) {
                            "远程协助" -> {
                                Analytics.track("Remote_click")
                                // A null token means the user is not logged in. The login check
                                // runs instead of opening the screen, and the same pattern appears
                                // for feedback and shortcuts.
                                if (AppState.token == null) {
                                    LoginChecker.check(activity)
                                    // 暂时禁用，防止重复点击
                                    view.postDelayed({ view.isEnabled = true }, 1000)
                                    // The re-enable callback is posted first, then the view is
                                    // disabled, so it comes back 1000 ms later.
                                    view.isEnabled = false
                                } else {
                                    val currentActivity = ActivityNavigator.currentActivity()
                                    if (currentActivity != null) {
                                        currentActivity.startActivity(Intent(currentActivity, Friend3Activity::class.java))
                                    }
                                }
                            }
                            "手电筒" -> {
                                Analytics.track("Flashlight_click")
                                ActivityNavigator.startActivity(FlashlightActivity::class.java)
                            }
                            "健康码" -> {
                                Analytics.track("HearthCode_click")
                                ActivityNavigator.startActivity(HealthCodeActivity::class.java)
                            }
                            "手机教程" -> {
                                Analytics.track("Course_click")
                                ActivityNavigator.startActivity(CourseActivity::class.java)
                            }
                            "放大镜" -> {
                                Analytics.track("Magnifier_click")
                                ActivityNavigator.startActivity(MagnifierActivity::class.java)
                            }
                            "设置" -> {
                                Analytics.track("Setting_click")
                                ActivityNavigator.startActivity(SettingActivity::class.java)
                            }
                            "预约挂号" -> {
                                Analytics.track("HospitalRegistration_click")
                                // Registration and bus both open MiniProgramActivity; only the
                                // "type" extra, 2 here and 1 for bus, tells them apart.
                                val bundle = Bundle()
                                bundle.putInt("type", 2)
                                ActivityNavigator.startActivity(MiniProgramActivity::class.java, bundle)
                            }
                            "实时公交" -> {
                                Analytics.track("Bus_click")
                                val bundle = Bundle()
                                bundle.putInt("type", 1)
                                ActivityNavigator.startActivity(MiniProgramActivity::class.java, bundle)
                            }
                            "意见反馈" -> {
                                Analytics.track("Feedback_click")
                                if (AppState.token == null) {
                                    LoginChecker.check(activity)
                                    // 暂时禁用，防止重复点击
                                    view.postDelayed({ view.isEnabled = true }, 1000)
                                    view.isEnabled = false
                                } else {
                                    ActivityNavigator.startActivity(FeedbackActivity::class.java)
                                }
                            }
                            "快捷开关" -> {
                                ActivityNavigator.startActivity(Control2Activity::class.java)
                            }
                            "防诈骗指南" -> {
                                Analytics.track("fraud_prevention_guide_click")
                                // Nothing opens unless config, policyInfo and prevent are all
                                // non-null.
                                AppState.config?.policyInfo?.prevent?.let {
                                    // The page info is handed over through AppCache.webInfo, not
                                    // as an intent extra. It is set before the activity starts,
                                    // and the intent below carries no extras.
                                    AppCache.webInfo = it
                                    val currentActivity = ActivityNavigator.currentActivity()
                                    if (currentActivity != null) {
                                        val webIntent = Intent(currentActivity, WebViewActivity::class.java)
                                        currentActivity.startActivity(webIntent)
                                    }
                                }
                            }
                            "快捷指令" -> {
                                if (AppState.token == null) {
                                    LoginChecker.check(activity)
                                    // 暂时禁用，防止重复点击
                                    view.postDelayed({ view.isEnabled = true }, 1000)
                                    view.isEnabled = false
                                } else {
                                    ActivityNavigator.startActivity(ShortcutActivity::class.java)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
