package app.module.mvvm.core.contract

import com.melvitix.tools.bean.Bean
import com.telveno.rc.mvvm.model.bean.HealthCodeBean

/** Asks for the health codes of a city, by its code. */
interface HealthCodePresenter {
    fun getHealthCode(code: String)
}

/** The screen that shows the health codes of a city. */
interface HealthCodeView {
    fun showHealthCode(bean: Bean<HealthCodeBean>)
    fun onFail(throwable: Throwable)
}
