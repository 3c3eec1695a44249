package com.telveno.rc.mvvm.model

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.utils.JsonUtils
import com.telveno.rc.R
import com.telveno.rc.mvvm.model.bean.CityBean

/** The provinces and their cities of the health code pickers, read once from res/raw/city.json. */
object CityData {
    /** A province: the letter it is indexed under, its code and name, and its cities. */
    class Province(val letter: String, val code: String, val name: String, val cities: List<CityBean>)

    @Volatile
    private var provinces: List<Province>? = null

    fun provinces(context: Context): List<Province> = provinces ?: synchronized(this) {
        provinces ?: context.resources.openRawResource(R.raw.city).reader().use { reader ->
            JsonUtils.fromJson(reader.readText(), object : TypeToken<List<Province>>() {})!!
        }.also { provinces = it }
    }

    fun cities(context: Context): List<CityBean> = provinces(context).flatMap { it.cities }
}
