package com.telveno.rc.mvvm.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.telveno.rc.R
import com.telveno.rc.databinding.ItemCourseDetailVerticalBinding
import com.telveno.rc.mvvm.model.bean.CourseBean

/**
 * A course's pages top to bottom, one picture a page; the loaded picture is kept in its page for
 * the photo viewer. A tap on photoBg goes to onItemClickListener.
 */
class CourseDetailVerticalAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemCourseDetailVerticalBinding, CourseBean.CourseContent>(context) {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCourseDetailVerticalBinding {
        val view = inflater.inflate(R.layout.item_course_detail_vertical, parent, false)
        if (attachToRoot) parent.addView(view)
        return ItemCourseDetailVerticalBinding.bind(view)
    }

    override fun getBinding(view: View): ItemCourseDetailVerticalBinding = ItemCourseDetailVerticalBinding.bind(view)

    override fun show(binding: ItemCourseDetailVerticalBinding, data: CourseBean.CourseContent, position: Int) {
        Glide.with(context).load(data.image).asBitmap().into(object : BitmapImageViewTarget(binding.image) {
            override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
                data.bitmap = resource
                super.onResourceReady(resource, glideAnimation)
            }
        })
        binding.photoBg.setOnClickListener { onItemClickListener?.onItemClick(it, binding, data, position) }
    }
}
