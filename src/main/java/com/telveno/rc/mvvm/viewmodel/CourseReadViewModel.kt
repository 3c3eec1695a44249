package com.telveno.rc.mvvm.viewmodel

import com.google.gson.reflect.TypeToken
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.CourseModel
import com.telveno.rc.mvvm.model.bean.CourseReadBean
import lib.app.core.mvvm.contract.CourseReadPresenter
import lib.app.core.mvvm.contract.CourseReadView
import lib.remote.client.base.http.RequestUtils

/**
 * Loads the read page that ends a course.
 */
class CourseReadViewModel : BaseViewModel<CourseReadView, CourseModel>(), CourseReadPresenter {
    override fun createModel(): BaseModel = CourseModel()

    override fun loadRead(id: String) {
        RequestUtils.request(context!!, model!!.loadRead(id), object : RequestUtils.Callback<Bean<CourseReadBean>> {
            override fun onSuccess(t: Bean<CourseReadBean>) {
                view?.onReadLoaded(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }, object : TypeToken<CourseReadBean>() {})
    }
}
