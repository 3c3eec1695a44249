package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityHealthCodeSelectCity1Binding
import com.telveno.rc.mvvm.model.CityData
import com.telveno.rc.mvvm.view.adapter.HealthCodeSelectCity1Adapter

/**
 * The health code's city picker, second step: the cities of the province given as extras "code"
 * and "name"; the city tapped goes back to the caller as extras "code" and "name".
 */
class HealthCodeSelectCity1Activity : BaseActivity() {
    private lateinit var adapter: HealthCodeSelectCity1Adapter

    override fun inflateBinding(): ViewBinding = ActivityHealthCodeSelectCity1Binding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityHealthCodeSelectCity1Binding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        binding.titleBar.titleText.text = intent.getStringExtra("name")
        adapter = HealthCodeSelectCity1Adapter(this)
        binding.cityList.adapter = adapter
        adapter.setData(CityData.provinces(this).firstOrNull { it.code == intent.getStringExtra("code") }?.cities)
    }

    override fun initListeners() {
        (binding as ActivityHealthCodeSelectCity1Binding).titleBar.separatorView.setOnClickListener(this)
        adapter.onItemClickListener = BaseRecyclerViewAdapter.OnItemClickListener { _, _, data, _ ->
            setResult(RESULT_OK, Intent().putExtra("code", data.code).putExtra("name", data.name))
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.separatorView) finish()
    }
}
