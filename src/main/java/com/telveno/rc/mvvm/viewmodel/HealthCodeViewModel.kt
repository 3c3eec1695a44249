package com.telveno.rc.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import app.module.mvvm.core.contract.HealthCodePresenter
import app.module.mvvm.core.contract.HealthCodeRepository
import app.module.mvvm.core.contract.HealthCodeView
import app.module.mvvm.core.helper.DefaultViewHelper
import app.tools.base.common.HealthCodeFlow
import app.tools.base.common.ViewHelper
import com.telveno.rc.mvvm.model.bean.HealthCodeBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean

/**
 * @description: 健康码ViewModel
 */
class HealthCodeViewModel : BaseViewModel<HealthCodeView, HealthCodeRepository>(), HealthCodePresenter {
    private val healthCodeLiveData = BaseLiveData<Bean<HealthCodeBean>>()
    override fun createViewHelper(): ViewHelper {
        // Registered while the view helper is created, so every healthCodeLiveData update reaches
        // the attached view once the helper is built.
        observe(healthCodeLiveData) { view?.showHealthCode(it) }
        return DefaultViewHelper()
    }

    /**
     * Success goes through healthCodeLiveData rather than straight to the view, so the result is
     * delivered through that observer; failures go directly to view.onFail.
     */
    override fun getHealthCode(code: String) {
        HealthCodeFlow(viewModelScope) { repository?.fetchHealthCode(code) }
            .success { healthCodeLiveData.value = it }
            .fail { view?.onFail(it) }
            .launch()
    }
}
