package com.telveno.rc.mvvm.view.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ActivityHealthCodeSelectCity0Binding
import com.telveno.rc.databinding.ItemHealthCodeSelectCity1Binding
import com.telveno.rc.mvvm.model.CityData
import com.telveno.rc.mvvm.model.bean.CityBean
import com.telveno.rc.mvvm.view.adapter.HealthCodeSelectCity0Adapter
import com.telveno.rc.mvvm.view.fragment.HealthCodeSelectCitySearchFragment
import com.telveno.rc.mvvm.view.widget.SideView

/**
 * The health code's city picker, first step: the provinces A to Z beside the SideView index, under
 * the city search. A province opens its cities (HealthCodeSelectCity1Activity); the city picked
 * there or in the search goes back to the caller as extras "code" and "name".
 */
class HealthCodeSelectCity0Activity : BaseActivity(), HealthCodeSelectCitySearchFragment.CitySelectListener {
    private lateinit var adapter: HealthCodeSelectCity0Adapter
    private var letters = ""

    override fun inflateBinding(): ViewBinding = ActivityHealthCodeSelectCity0Binding.inflate(layoutInflater)

    override fun init() {
        setImmersive(true)
        val binding = binding as ActivityHealthCodeSelectCity0Binding
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.frameLayout.setPadding(0, if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else 0, 0, 0)
        binding.titleBar.titleText.text = "选择城市"
        val provinces = CityData.provinces(this)
        adapter = HealthCodeSelectCity0Adapter(this)
        binding.cityList.adapter = adapter
        adapter.setData(provinces)
        letters = provinces.map { it.letter }.distinct().joinToString("")
        binding.sideBar.setText(letters)
        val search = HealthCodeSelectCitySearchFragment()
        search.listener = this
        supportFragmentManager.beginTransaction().add(R.id.contentFrame, search).commit()
    }

    override fun initListeners() {
        val binding = binding as ActivityHealthCodeSelectCity0Binding
        binding.titleBar.separatorView.setOnClickListener(this)
        binding.sideBar.setOnScrollListener(object : SideView.OnScrollListener {
            override fun onPositionChanged(position: Int) {
                val letter = letters.getOrNull(position)?.toString() ?: return
                val index = adapter.dataList.indexOfFirst { it.letter == letter }
                (binding.cityList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }

            override fun onTouchEnd() {}
        })
        adapter.onItemClickListener = BaseRecyclerViewAdapter.OnItemClickListener { _, _, data, _ ->
            val intent = Intent(this, HealthCodeSelectCity1Activity::class.java)
                .putExtra("code", data.code)
                .putExtra("name", data.name)
            startActivityForResult(intent, HealthCodeActivity.REQUEST_CITY)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.separatorView) finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HealthCodeActivity.REQUEST_CITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onItemClick(view: View?, binding: ItemHealthCodeSelectCity1Binding, data: CityBean, index: Int) {
        setResult(RESULT_OK, Intent().putExtra("code", data.code).putExtra("name", data.name))
        finish()
    }

    override fun onCancel() {}
}
