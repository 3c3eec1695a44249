package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.module.mvvm.core.contract.HealthCodeView
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ToastUtil
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityHealthCodeBinding
import com.telveno.rc.mvvm.model.bean.HealthCodeBean
import com.telveno.rc.mvvm.view.adapter.HealthCodeAdapter
import com.telveno.rc.mvvm.viewmodel.HealthCodeViewModel

/**
 * 健康码: the city picked in the city pickers (a tap on the city row opens them), and that city's
 * health codes from the backend, one row each; a row opens its WeChat mini program.
 */
class HealthCodeActivity : BaseActivity(), HealthCodeView {
    private lateinit var viewModel: HealthCodeViewModel
    private lateinit var adapter: HealthCodeAdapter

    override fun inflateBinding(): ViewBinding = ActivityHealthCodeBinding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityHealthCodeBinding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        binding.titleBar.titleText.text = "健康码"
        adapter = HealthCodeAdapter(this)
        binding.cityList.adapter = adapter
        viewModel = ViewModelProvider(this).get(HealthCodeViewModel::class.java)
        viewModel.attachView(this)
    }

    override fun initListeners() {
        val binding = binding as ActivityHealthCodeBinding
        binding.titleBar.separatorView.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        adapter.onItemClickListener = BaseRecyclerViewAdapter.OnItemClickListener { _, _, data, _ -> MiniProgramActivity.launch(data) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.separatorView -> finish()
            R.id.contentLayout -> startActivityForResult(Intent(this, HealthCodeSelectCity0Activity::class.java), REQUEST_CITY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val code = data?.getStringExtra("code")
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && code != null) {
            (binding as ActivityHealthCodeBinding).hintText.text = data.getStringExtra("name")
            viewModel.getHealthCode(code)
        }
    }

    override fun showHealthCode(bean: Bean<HealthCodeBean>) {
        if (bean.code == 0) {
            adapter.setData(bean.data?.list)
        } else {
            adapter.clear()
            ToastUtil.show(this, bean.message)
        }
    }

    override fun onFail(throwable: Throwable) {
        ToastUtil.show(this, throwable.message)
    }

    companion object {
        /** The request code of the city pickers, which give back the city as extras "code" and "name". */
        const val REQUEST_CITY = 1
    }
}
