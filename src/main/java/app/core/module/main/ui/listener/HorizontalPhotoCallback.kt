package app.core.module.main.ui.listener

import android.view.View
import com.telveno.rc.databinding.ItemCourseDetailHorizontalBinding
import com.telveno.rc.mvvm.model.bean.CourseBean
import com.telveno.rc.mvvm.view.activity.CourseDetailActivity
import com.telveno.rc.mvvm.view.widget.photo.PhotoOpenView

/**
 * Where the photo viewer opens a side-by-side course page's picture from and closes it back to:
 * the page's picture. The activity and the page are accepted but not kept.
 */
class HorizontalPhotoCallback(
    activity: CourseDetailActivity,
    content: CourseBean.CourseContent,
    private val binding: ItemCourseDetailHorizontalBinding
) : PhotoOpenView.ViewProvider {
    override fun getItemView(position: Int): View = binding.iconImage
}
