/*
 * Fetches a health code for a given code string and routes the outcome to the attached view. The
 * request runs in viewModelScope through the model; a success is posted to a LiveData that the
 * view observes, and a failure goes straight to the view.
 */
package com.telveno.rc.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import app.module.mvvm.core.contract.HealthCodePresenter
import app.module.mvvm.core.contract.HealthCodeView
import app.health.HealthCodeModel
import app.service.HealthCodeService
import app.tools.base.common.HealthCodeFlow
import com.telveno.rc.mvvm.model.bean.HealthCodeBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean

/**
 * @description: 健康码ViewModel
 */
class HealthCodeViewModel : BaseViewModel<HealthCodeView, HealthCodeService>(), HealthCodePresenter {
    /**
     * Holds the latest successful result; the view's display call runs from its observer, not from
     * getHealthCode.
     */
    private val healthCodeLiveData = BaseLiveData<Bean<HealthCodeBean>>()
    override fun createModel(): BaseModel {
        // Registered while the model is created, so every healthCodeLiveData update reaches
        // the attached view once the model is built.
        observe(healthCodeLiveData) { view?.showHealthCode(it) }
        return HealthCodeModel()
    }

    override fun getHealthCode(code: String) {
        // The model is read when the request runs, so a missing model gives a null result.
        HealthCodeFlow(viewModelScope) { model?.getHealthCode(code) }
            .success { healthCodeLiveData.value = it }
            .fail { view?.onFail(it) }
            .launch()
    }
}
