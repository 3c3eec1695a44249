package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemCourseListBinding
import com.telveno.rc.mvvm.model.bean.CourseBean

/**
 * The courses of a course list, one title each; a tap goes to onItemClickListener.
 */
class CourseListAdapter(context: Context) : BaseRecyclerViewAdapter<ItemCourseListBinding, CourseBean>(context) {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCourseListBinding {
        val view = inflater.inflate(R.layout.item_course_list, parent, false)
        if (attachToRoot) parent.addView(view)
        return ItemCourseListBinding.bind(view)
    }

    override fun getBinding(view: View): ItemCourseListBinding = ItemCourseListBinding.bind(view)

    override fun show(binding: ItemCourseListBinding, data: CourseBean, position: Int) {
        binding.title.text = data.title
        binding.root.setOnClickListener { onItemClickListener?.onItemClick(it, binding, data, position) }
    }
}
