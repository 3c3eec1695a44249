package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.databinding.ItemHealthCodeSelectCity1Binding
import com.telveno.rc.mvvm.model.bean.CityBean

/** The cities of the second city picker and of the city search, one name a row. */
class HealthCodeSelectCity1Adapter(context: Context) :
    BaseRecyclerViewAdapter<ItemHealthCodeSelectCity1Binding, CityBean>(context) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemHealthCodeSelectCity1Binding.inflate(inflater, parent, attachToRoot)

    override fun getBinding(view: View) = ItemHealthCodeSelectCity1Binding.bind(view)

    override fun show(binding: ItemHealthCodeSelectCity1Binding, data: CityBean, position: Int) {
        binding.cityName.text = data.name
        bindItemClick(binding.root, binding, data, position)
    }
}
