/*
 * Shows a form where the user writes a self-introduction, picks a relationship note from a grid
 * and submits a friend application. init builds the note adapter and gets the view model;
 * initListeners reads that adapter, so it must run after init. Keyboard listeners store the
 * keyboard height, and adjustForKeyboard uses it to shift the scroll container so the focused
 * field stays visible. Submission goes through the view model, and onApplyResult either reports
 * the error or shows a toast, posts an event, queues a dialog and closes the screen.
 */
package com.telveno.rc.mvvm.view.activity

import com.melvitix.tools.analytics.Analytics
import com.telveno.rc.app.data.AppCache
import com.telveno.rc.app.data.AppState
import com.telveno.rc.app.call.CallEventReporter
import com.melvitix.tools.utils.ToastUtil
import app.core.main.ui.contract.ApplyResultListener
import app.core.main.ui.contract.ApplyViewModel
import app.ui.misc.FriendApplySentDialog
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.utils.ActivityNavigator
import com.melvitix.tools.utils.EnableViewRunnable
import com.melvitix.tools.utils.SoftKeyboardHelper
import com.melvitix.tools.utils.ToastHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.telveno.rc.R
import com.telveno.rc.app.room.entity.UserBean
import com.telveno.rc.databinding.ActivityFriendAddApply2Binding
import com.telveno.rc.databinding.ItemFriendAddApplyNoteBinding
import com.telveno.rc.mvvm.view.adapter.FriendAddApplyNoteAdapter
import com.telveno.rc.mvvm.viewmodel.FriendAddApplyViewModel
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class FriendAddApply2Activity : BaseActivity(), ApplyResultListener {

    private lateinit var viewModel: ApplyViewModel
    private lateinit var adapter: FriendAddApplyNoteAdapter

    /**
     * Read once from AppCache when the activity is constructed; a submit click does nothing while
     * it or its id is null.
     */
    private val user: UserBean?

    private val binding: ActivityFriendAddApply2Binding
        /**
         * The JVM name is changed because the default getter name for this property would be
         * getBinding, the same as the base-class method it calls.
         */
        @JvmName("apply2Binding") get() = getBinding() as ActivityFriendAddApply2Binding

    init {
        user = AppCache.user
    }

    /**
     * Zero means the keyboard is hidden, and adjustForKeyboard then does nothing.
     */
    private var keyboardHeight = 0

    /**
     * 将视图滚动到指定View之上
     */
    private fun adjustForKeyboard(view: View?) {
        if (keyboardHeight <= 0 || view == null) {
            return
        }
        // 获取视图位置
        val parent = IntArray(2)
        view.getLocationOnScreen(parent)
        // 视图在屏幕中的底部
        val bottom = parent[1].toFloat() - binding.sl.translationY + view.height
        val limit = keyboardHeight.toFloat() - (binding.root.height - bottom)
        // 动画滚动
        binding.sl.animate()
                .translationY(if (limit > 0) -limit else 0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
    }

    override fun inflateBinding(): ViewBinding {
        return ActivityFriendAddApply2Binding.inflate(layoutInflater)
    }

    private class KeyboardFocusListener internal constructor(private val mode: Int, private val target: FriendAddApply2Activity) : View.OnFocusChangeListener {
        /**
         * Gaining focus before the keyboard height is known has no effect; onKeyboardShown repeats
         * the adjustment once the height arrives.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                target.adjustForKeyboard(view)
            }
        }
    }

    override fun initListeners() {
        binding.tb.separatorView.setOnClickListener(this)
        binding.submitText.setOnClickListener(this)
        // Keeps at most one item selected. Clicking the selected item clears the selection, and
        // clicking another moves it. Only the old and new rows are refreshed: with item 2
        // selected, clicking 5 refreshes rows 2 and 5.
        adapter.onItemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<ViewBinding, Any> {
            override fun onItemClick(v: View, binding: ViewBinding, data: Any, position: Int) {
                val itemBinding = binding as ItemFriendAddApplyNoteBinding
                var newPos: Int? = position
                if (adapter.selectedPosition == newPos) {
                    newPos = null
                }
                if (adapter.selectedPosition != newPos) {
                    val oldPos = adapter.selectedPosition
                    adapter.selectedPosition = newPos
                    if (oldPos != null) {
                        adapter.notifyItemChanged(oldPos)
                    }
                    newPos = adapter.selectedPosition
                    if (newPos != null)
                        adapter.notifyItemChanged(newPos)
                }
                val group = this@FriendAddApply2Activity.binding.gOther
                // The note field is shown only while "其他" is the selected item. When it hides, the
                // keyboard is closed first if the note field had focus.
                if (adapter.selectedPosition == position && data == "其他") {
                    // 显示输入框
                    group.visibility = View.VISIBLE
                } else {
                    // 关闭输入框
                    if (group.visibility == View.VISIBLE) {
                        val text = this@FriendAddApply2Activity.binding.etApplyNote
                        if (text.isFocused) {
                            val imm = text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (imm.isActive) {
                                imm.hideSoftInputFromWindow(text.windowToken, 0)
                            }
                        }
                        group.visibility = View.GONE
                    }
                }
            }
        }
        binding.etApplyContent.onFocusChangeListener = KeyboardFocusListener(0, this@FriendAddApply2Activity)
        binding.etApplyNote.onFocusChangeListener = KeyboardFocusListener(1, this@FriendAddApply2Activity)
        SoftKeyboardHelper(this, binding.root).setListener(object : SoftKeyboardHelper.Listener {
            override fun onKeyboardShown(height: Int) {
                keyboardHeight = height
                // Only the two text fields are checked, so any other focused view resets the
                // translation through a null argument… actually it leaves the translation
                // unchanged.
                val editText = when {
                    binding.etApplyContent.isFocused -> binding.etApplyContent
                    binding.etApplyNote.isFocused -> binding.etApplyNote
                    else -> null
                }
                adjustForKeyboard(editText)
            }

            override fun onKeyboardHidden() {
                keyboardHeight = 0
                binding.sl
                        .animate()
                        .translationY(0f)
                        .start()
            }
        })
    }

    override fun init() {
        setImmersive(true)
        // 顶部留出状态栏高度
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        val topPadding = if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else -1
        binding.fl.setPadding(0, topPadding, 0, 0)
        // 更改标题
        binding.tb.titleText.text = "申请添加"
        // 注册事件
        AppState.userLiveData.observe(this, Observer { userBean ->
            if (userBean.code == 0) {
                var str = userBean.data?.nickName
                if (str != null) {
                    str = "我是" + str
                    binding.etApplyContent.setText(str)
                }
            }
        })

        // 适配器
        adapter = FriendAddApplyNoteAdapter(this)
        // onClick looks up the remark by its position in this list, and the item click handler
        // compares against the literal "其他". Labels must stay in sync with both.
        val notes = ArrayList<String>(listOf("爸爸", "妈妈", "爷爷", "奶奶", "爱人", "儿子", "女儿", "孙子", "孙女", "其他"))
        adapter.setData(notes)
        // Without an item animator, notifyItemChanged redraws the selection without the default
        // change animation.
        binding.rv.itemAnimator = null

        // 滑动禁用
        binding.rv.isNestedScrollingEnabled = false
        // Four columns, so the ten notes fill three rows.
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        binding.rv.adapter = adapter

        binding.gOther.visibility = View.GONE

        // 获取viewModel
        val model = ViewModelProvider(this).get(FriendAddApplyViewModel::class.java)
        model.attachView(this)
        // The cast fails at runtime if the view model does not implement ApplyViewModel.
        viewModel = model as ApplyViewModel
    }

    /**
     * A code of 0 means the application was sent.
     */
    override fun onApplyResult(bean: Bean<String>) {
        if (bean.code == 0) {
            val tip = "申请已发送"
            if (!tip.isBlank()) {
                val current = ActivityNavigator.currentActivity()
                if (current != null && tip != "") {
                    // A single shared toast is reused across calls and is created only when none
                    // exists yet.
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(current, tip, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                    ToastHolder.toast?.setText(tip)
                    ToastHolder.toast?.show()
                }
            }
            // This activity finishes right away, so after 100 ms the dialog and its analytics
            // event go to whichever activity is current then. Nothing is shown if there is none.
            Handler(Looper.getMainLooper()).postDelayed({
                val activity = ActivityNavigator.currentActivity()
                if (activity != null) {
                    val params = mapOf(
                            Pair("pop_position", "add_family_page")
                    )
                    val json = JSONObject()
                    for ((key, value) in params) {
                        try {
                            json.put(key, value)
                        } catch (e: Exception) {
                        }
                    }
                    Analytics.track("add_family_guide_pop", json)
                    FriendApplySentDialog()
                            .show(activity)
                }
            }, 100)
            // 发送事件
            EventBus.getDefault()
                    .post(EventMessage<Int>(112))
            finish()
        } else {
            // On failure the server message is shown and the screen stays open.
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: Throwable) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> {
                finish()
            }
            R.id.submitText -> {
                // Returns silently when there is no cached user or user id.
                val user = user ?: return
                val id = user.id ?: return
                CallEventReporter.setUserId(id)
                val name = binding.etApplyContent.text.toString().trim()
                val pos: Int? = adapter.selectedPosition
                // The remark stays empty when no note is selected.
                var remark = ""
                if (pos != null) {
                    remark = adapter.dataList[pos] as String? ?: ""
                }

                // For example, selecting "爸爸" reports "apply_爸爸". No selection reports
                // "apply_no_remark".
                if (remark.isBlank()) {
                    CallEventReporter.reportProperty("set_type", "apply_no_remark")
                } else {
                    CallEventReporter.reportProperty("set_type", "apply_$remark")
                }

                // For "其他", non-blank text in the note field replaces the label. Otherwise the
                // label itself is sent.
                if (remark == "其他") {
                    val note = binding.etApplyNote.text.toString().trim()
                    if (!note.isBlank()) {
                        remark = note
                    }
                }
                viewModel.submit(id, name, remark)
                // 防止重复点击
                v?.postDelayed(EnableViewRunnable(v), 1000)
                v?.isEnabled = false
            }
        }
    }

    /**
     * Runs on every start, including a return from another screen, so page_show is tracked each
     * time.
     */
    override fun onStart() {
        super.onStart()
        val params = mapOf(
                Pair("function_page_show", "send_apply_page_show")
        )
        val json = JSONObject()
        for ((key, value) in params) {
            try {
                json.put(key, value)
            } catch (e: Exception) {
            }
        }
        Analytics.track("page_show", json)
    }
}
