package lib.app.core.mvvm.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.CourseBean
import com.telveno.rc.mvvm.model.bean.CourseReadBean

/** Loads a course with its courses or pages; id "0" is the top of the course tree. */
interface CourseListPresenter {
    fun loadCourse(id: String)
}

/** The screen a loaded course goes to. */
interface CourseCallback {
    fun onCourseLoaded(bean: Bean<CourseBean>)
    fun onError(e: Throwable)
}

/** Loads the read page that ends a course. */
interface CourseReadPresenter {
    fun loadRead(id: String)
}

/** The screen a loaded read page goes to. */
interface CourseReadView {
    fun onReadLoaded(bean: Bean<CourseReadBean>)
    fun onError(t: Throwable)
}
