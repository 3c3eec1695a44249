package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.databinding.ItemHealthCodeSelectCity0Binding
import com.telveno.rc.mvvm.model.CityData

/** The provinces of the first city picker, one name a row. */
class HealthCodeSelectCity0Adapter(context: Context) :
    BaseRecyclerViewAdapter<ItemHealthCodeSelectCity0Binding, CityData.Province>(context) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemHealthCodeSelectCity0Binding.inflate(inflater, parent, attachToRoot)

    override fun getBinding(view: View) = ItemHealthCodeSelectCity0Binding.bind(view)

    override fun show(binding: ItemHealthCodeSelectCity0Binding, data: CityData.Province, position: Int) {
        binding.cityName.text = data.name
        bindItemClick(binding.root, binding, data, position)
    }
}
