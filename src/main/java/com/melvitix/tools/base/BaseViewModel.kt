package com.melvitix.tools.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * A view model for a screen or page V that implements its callbacks; its model, an M, is made by
 * createModel when the view is attached.
 */
abstract class BaseViewModel<V, M> : ViewModel() {
    @JvmField
    var view: V? = null

    @JvmField
    var model: M? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var lifecycleOwner: LifecycleOwner? = null

    open fun createModel(): BaseModel? = null

    fun attachView(view: V) {
        this.view = view
        lifecycleOwner = view as? LifecycleOwner
        context = view as? Context ?: (view as? Fragment)?.context
        @Suppress("UNCHECKED_CAST")
        model = createModel() as M?
    }

    fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(lifecycleOwner!!) { onChanged(it) }
    }
}
