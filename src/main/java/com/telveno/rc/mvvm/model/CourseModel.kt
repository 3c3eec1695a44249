package com.telveno.rc.mvvm.model

import com.melvitix.tools.base.BaseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import tools.ApiClient

/** The backend's course paths. */
interface CourseApi {
    @POST("course/detail")
    fun loadCourse(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("course/read")
    fun loadRead(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}

/** The model of the course view models. */
class CourseModel : BaseModel() {
    private val api = ApiClient.getInstance().create(CourseApi::class.java)

    fun loadCourse(id: String) = api.loadCourse(mapOf("id" to id))

    fun loadRead(id: String) = api.loadRead(mapOf("id" to id))
}
