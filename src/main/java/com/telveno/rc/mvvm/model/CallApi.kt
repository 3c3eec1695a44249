package com.telveno.rc.mvvm.model

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's remote-help call paths: a call placed, a call ended, the call history. */
interface CallApi {
    @POST("call/start")
    fun start(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("call/end")
    fun end(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @POST("call/list")
    fun list(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}
