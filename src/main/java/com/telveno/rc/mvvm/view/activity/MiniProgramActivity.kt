package com.telveno.rc.mvvm.view.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.app.App
import com.telveno.rc.databinding.ActivityMiniProgramBinding
import com.telveno.rc.mvvm.model.ToolModel
import com.telveno.rc.mvvm.model.bean.MiniProgramBean
import com.telveno.rc.mvvm.view.adapter.MiniProgramAdapter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import lib.remote.client.base.http.RequestUtils

/**
 * The mini programs of one kind (int extra "type": 1 实时公交, 2 预约挂号) as banners from the
 * backend; a tap opens the banner's WeChat mini program.
 */
class MiniProgramActivity : BaseActivity() {
    private lateinit var adapter: MiniProgramAdapter

    override fun inflateBinding(): ViewBinding = ActivityMiniProgramBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityMiniProgramBinding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        val type = intent.getIntExtra("type", 1)
        binding.titleBinding.titleText.text = if (type == 2) "预约挂号" else "实时公交"
        adapter = MiniProgramAdapter(this)
        binding.recyclerView.adapter = adapter
        RequestUtils.request(this, ToolModel().miniPrograms(type), object : RequestUtils.Callback<Bean<List<MiniProgramBean>>> {
            override fun onSuccess(t: Bean<List<MiniProgramBean>>) {
                if (t.code == 0) adapter.setData(t.data) else ToastUtil.show(this@MiniProgramActivity, t.message)
            }

            override fun onError(e: Throwable) {
                ToastUtil.show(this@MiniProgramActivity, e.message)
            }
        }, object : TypeToken<List<MiniProgramBean>>() {})
    }

    override fun initListeners() {
        (binding as ActivityMiniProgramBinding).titleBinding.separatorView.setOnClickListener(this)
        adapter.onItemClickListener = BaseRecyclerViewAdapter.OnItemClickListener { _, _, data, _ -> launch(data) }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.separatorView) finish()
    }

    companion object {
        /** Opens the release version of a bean's WeChat mini program (wxId) at its page (wxUrl). */
        @JvmStatic
        fun launch(bean: MiniProgramBean) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = bean.wxId
            req.path = bean.wxUrl
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            App.wxApi?.sendReq(req)
        }
    }
}
