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
import com.telveno.rc.databinding.ItemCourseDetailHorizontalBinding
import com.telveno.rc.mvvm.model.bean.CourseBean

/**
 * A course's pages side by side, one picture a page with previous and next; the loaded picture is
 * kept in its page for the photo viewer. Taps on nextLayout, preLayout and photoBg go to
 * onItemClickListener.
 */
class CourseDetailHorizontalAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemCourseDetailHorizontalBinding, CourseBean.CourseContent>(context) {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ItemCourseDetailHorizontalBinding {
        val view = inflater.inflate(R.layout.item_course_detail_horizontal, parent, false)
        if (attachToRoot) parent.addView(view)
        return ItemCourseDetailHorizontalBinding.bind(view)
    }

    override fun getBinding(view: View): ItemCourseDetailHorizontalBinding = ItemCourseDetailHorizontalBinding.bind(view)

    override fun show(binding: ItemCourseDetailHorizontalBinding, data: CourseBean.CourseContent, position: Int) {
        Glide.with(context).load(data.image).asBitmap().into(object : BitmapImageViewTarget(binding.iconImage) {
            override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
                data.bitmap = resource
                super.onResourceReady(resource, glideAnimation)
            }
        })
        val click = View.OnClickListener { onItemClickListener?.onItemClick(it, binding, data, position) }
        binding.nextLayout.setOnClickListener(click)
        binding.preLayout.setOnClickListener(click)
        binding.photoBg.setOnClickListener(click)
    }
}
