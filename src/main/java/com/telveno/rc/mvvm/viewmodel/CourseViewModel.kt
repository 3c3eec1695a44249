package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.CourseModel
import com.telveno.rc.mvvm.model.bean.CourseBean
import lib.app.core.mvvm.contract.CourseCallback
import lib.app.core.mvvm.contract.CourseListPresenter
import lib.remote.client.base.http.RequestUtils

/**
 * Loads a course, with its courses or its pages, for the course screens.
 */
class CourseViewModel : BaseViewModel<CourseCallback, CourseModel>(), CourseListPresenter {
    override fun createModel(): BaseModel = CourseModel()

    override fun loadCourse(id: String) {
        RequestUtils.request(context!!, model!!.loadCourse(id), object : RequestUtils.Callback<Bean<CourseBean>> {
            override fun onSuccess(t: Bean<CourseBean>) {
                view?.onCourseLoaded(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<CourseBean>() {})
    }
}
