package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.View
import com.melvitix.tools.base.BaseBindingItem
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.app.bean.CallInfo
import com.telveno.rc.app.call.CallTimer
import com.telveno.rc.app.data.AppState
import com.telveno.rc.databinding.ItemCallHistoryBinding
import com.telveno.rc.databinding.ItemCallHistoryNullBinding
import com.telveno.rc.databinding.ItemCallHistoryTitleBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The call history: the calls, newest first, under a title row for each day; or one row saying
 * there are none.
 */
class CallHistoryAdapter(context: Context) : BaseRichRecyclerViewAdapter(context) {
    fun show(calls: List<CallInfo>) {
        if (calls.isEmpty()) {
            replaceItems(listOf(CallHistoryNullItem()))
            return
        }
        val items = mutableListOf<BaseBindingItem<*, *>>()
        var day: String? = null
        calls.forEach { call ->
            val callDay = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date(call.startTime))
            if (callDay != day) {
                items.add(CallHistoryTitleItem(callDay))
                day = callDay
            }
            items.add(CallHistoryItem(call))
        }
        replaceItems(items)
    }
}

/** A day's title row. */
class CallHistoryTitleItem(day: String) : BaseBindingItem<String, ItemCallHistoryTitleBinding>(day) {
    override val layoutRes = R.layout.item_call_history_title

    override fun createBinding(view: View) = ItemCallHistoryTitleBinding.bind(view)

    override fun bind(context: Context, binding: ItemCallHistoryTitleBinding, item: Any?, index: Int) {
        binding.textView.text = item as String
    }
}

/** One call: the other person, the time, and how long it lasted or that it was not answered. */
class CallHistoryItem(call: CallInfo) : BaseBindingItem<CallInfo, ItemCallHistoryBinding>(call) {
    override val layoutRes = R.layout.item_call_history

    override fun createBinding(view: View) = ItemCallHistoryBinding.bind(view)

    override fun bind(context: Context, binding: ItemCallHistoryBinding, item: Any?, index: Int) {
        val call = item as CallInfo
        val other = if (call.caller?.id == AppState.loginUser?.id) call.callee else call.caller
        binding.nameText.text = other?.getName() ?: other?.phone
        binding.numberText.text = other?.phone
        binding.timeText.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(call.startTime))
        binding.durationText.text = if (call.missed) "未接通" else CallTimer.instance.formatDuration(call.duration)
    }
}

/** The row shown when there are no calls. */
class CallHistoryNullItem : BaseBindingItem<Unit, ItemCallHistoryNullBinding>(null) {
    override val layoutRes = R.layout.item_call_history_null

    override fun createBinding(view: View) = ItemCallHistoryNullBinding.bind(view)

    override fun bind(context: Context, binding: ItemCallHistoryNullBinding, item: Any?, index: Int) {}
}
