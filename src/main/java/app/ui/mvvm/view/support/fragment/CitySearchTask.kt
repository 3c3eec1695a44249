package app.ui.mvvm.view.support.fragment

import android.view.View
import com.telveno.rc.mvvm.model.CityData
import com.telveno.rc.mvvm.view.fragment.HealthCodeSelectCitySearchFragment

/**
 * One search of the city search page, run off the main thread: the cities whose name holds the
 * keyword go to the page's list through its handler; none shows the page's "no result" text, and a
 * blank keyword empties the list.
 */
class CitySearchTask(private val fragment: HealthCodeSelectCitySearchFragment, private val keyword: String) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        val cities = if (keyword.isBlank()) emptyList() else CityData.cities(context).filter { it.name.contains(keyword.trim()) }
        val none = keyword.isNotBlank() && cities.isEmpty()
        fragment.handler.post {
            if (fragment.view == null) return@post
            fragment.healthCodeSelectCity1Adapter.setData(cities)
            fragment.binding.tvNull.visibility = if (none) View.VISIBLE else View.GONE
            fragment.binding.refreshLayout.visibility = if (none) View.GONE else View.VISIBLE
        }
    }
}
