package com.telveno.rc.mvvm.view.fragment

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.app.bean.CallInfo
import com.telveno.rc.databinding.FragmentCallHistoryBinding
import com.telveno.rc.mvvm.model.CallApi
import com.telveno.rc.mvvm.view.adapter.CallHistoryAdapter
import lib.remote.client.base.http.RequestUtils
import tools.ApiClient

/**
 * One tab of the call history: the calls in which the user helped (type 1) or was helped (type 2),
 * loaded each time the tab is shown.
 */
class CallHistoryFragment : BaseFragment<FragmentCallHistoryBinding>() {
    @JvmField
    var type = 1

    private val adapter by lazy { CallHistoryAdapter(requireContext()) }

    override fun inflateBinding() = FragmentCallHistoryBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.list.adapter = adapter
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) load()
    }

    private fun load() {
        val call = ApiClient.getInstance().create(CallApi::class.java).list(mapOf("type" to type))
        RequestUtils.request(requireContext(), call, object : RequestUtils.Callback<Bean<List<CallInfo>>> {
            override fun onSuccess(t: Bean<List<CallInfo>>) {
                if (t.code == 0) adapter.show(t.data.orEmpty()) else ToastUtil.show(t.message)
            }

            override fun onError(e: Throwable) {
                ToastUtil.show("网络异常，请稍后再试")
            }
        }, object : TypeToken<List<CallInfo>>() {})
    }
}
