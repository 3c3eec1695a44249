package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemCourseBinding
import com.telveno.rc.mvvm.model.bean.CourseBean

/**
 * The top courses, each shown by its picture; a tap goes to onItemClickListener.
 */
class CourseAdapter(context: Context) : BaseRecyclerViewAdapter<ItemCourseBinding, CourseBean>(context) {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCourseBinding {
        val view = inflater.inflate(R.layout.item_course, parent, false)
        if (attachToRoot) parent.addView(view)
        return ItemCourseBinding.bind(view)
    }

    override fun getBinding(view: View): ItemCourseBinding = ItemCourseBinding.bind(view)

    override fun show(binding: ItemCourseBinding, data: CourseBean, position: Int) {
        Glide.with(context).load(data.bgImage).into(binding.coverImage)
        binding.root.setOnClickListener { onItemClickListener?.onItemClick(it, binding, data, position) }
    }
}
