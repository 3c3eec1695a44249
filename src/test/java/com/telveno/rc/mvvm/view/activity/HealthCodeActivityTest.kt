package com.telveno.rc.mvvm.view.activity

import android.view.View
import backend.TestBackend
import backend.awaitMain
import com.telveno.rc.app.WxApiRecorder
import com.telveno.rc.databinding.ActivityHealthCodeBinding
import com.telveno.rc.databinding.ActivityHealthCodeSelectCity0Binding
import com.telveno.rc.databinding.ActivityHealthCodeSelectCity1Binding
import com.telveno.rc.databinding.ItemHealthCodeBinding
import com.telveno.rc.databinding.ItemHealthCodeSelectCity0Binding
import com.telveno.rc.databinding.ItemHealthCodeSelectCity1Binding
import com.telveno.rc.mvvm.view.fragment.HealthCodeSelectCitySearchFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HealthCodeActivityTest {
    @Test
    fun thePickedCityShowsItsHealthCodesFromTheBackendAndARowOpensItsMiniProgram() {
        TestBackend.fresh()
        val wx = WxApiRecorder().install()
        val health = Robolectric.buildActivity(HealthCodeActivity::class.java).setup().get()
        val binding = health.binding as ActivityHealthCodeBinding
        binding.contentLayout.performClick()
        val toProvinces = shadowOf(health).nextStartedActivityForResult

        val provinces = Robolectric.buildActivity(HealthCodeSelectCity0Activity::class.java, toProvinces.intent).setup().get()
        (provinces.binding as ActivityHealthCodeSelectCity0Binding).cityList.laidOutRows()
            .first { ItemHealthCodeSelectCity0Binding.bind(it).cityName.text == "广东省" }.performClick()
        val toCities = shadowOf(provinces).nextStartedActivityForResult
        assertEquals("440000", toCities.intent.getStringExtra("code"))

        val cities = Robolectric.buildActivity(HealthCodeSelectCity1Activity::class.java, toCities.intent).setup().get()
        (cities.binding as ActivityHealthCodeSelectCity1Binding).cityList.laidOutRows()
            .first { ItemHealthCodeSelectCity1Binding.bind(it).cityName.text == "深圳市" }.performClick()
        assertTrue(cities.isFinishing)
        shadowOf(provinces).receiveResult(toCities.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        assertTrue(provinces.isFinishing)
        shadowOf(health).receiveResult(toProvinces.intent, shadowOf(provinces).resultCode, shadowOf(provinces).resultIntent)

        assertEquals("深圳市", binding.hintText.text.toString())
        awaitMain { binding.cityList.adapter!!.itemCount > 0 }
        val rows = binding.cityList.laidOutRows()
        assertEquals(listOf("深i您", "粤康码"), rows.map { ItemHealthCodeBinding.bind(it).title.text.toString() })
        rows[0].performClick()
        val request = wx.sent.single() as WXLaunchMiniProgram.Req
        assertEquals("gh_health_code_sz", request.userName)
        assertEquals("pages/code/index", request.path)
    }

    @Test
    fun theCitySearchFindsCitiesByNameAndGivesThePickedOneBack() {
        val picker = Robolectric.buildActivity(HealthCodeSelectCity0Activity::class.java).setup().get()
        val search = picker.supportFragmentManager.fragments.single() as HealthCodeSelectCitySearchFragment
        fun names() = search.binding.rv.laidOutRows().map { ItemHealthCodeSelectCity1Binding.bind(it).cityName.text.toString() }

        search.binding.et.setText("州")
        awaitMain { search.healthCodeSelectCity1Adapter.itemCount > 0 }
        assertEquals(listOf("福州市", "广州市", "郑州市", "苏州市", "杭州市"), names())

        search.binding.et.setText("纽约")
        awaitMain { search.binding.tvNull.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.binding.refreshLayout.visibility)

        search.binding.et.setText("深圳")
        awaitMain { search.binding.tvNull.visibility == View.GONE && search.healthCodeSelectCity1Adapter.itemCount == 1 }
        search.binding.rv.laidOutRows().single().performClick()
        assertTrue(picker.isFinishing)
        assertEquals("440300", shadowOf(picker).resultIntent.getStringExtra("code"))
        assertEquals("深圳市", shadowOf(picker).resultIntent.getStringExtra("name"))
    }
}
