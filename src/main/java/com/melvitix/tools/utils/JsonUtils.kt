package com.melvitix.tools.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String? = if (value == null) null else gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = if (json == null) null else gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, type: TypeToken<T>): T? = if (json == null) null else gson.fromJson(json, type.type)
}
