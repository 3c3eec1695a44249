package app.tools.base.common

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Runs a call that gives a flow in a scope: each value of the flow goes to success, an exception
 * of the call or the flow to fail.
 */
class HealthCodeFlow<T>(private val scope: CoroutineScope, private val block: suspend () -> Flow<T>?) {
    private var onSuccess: (T) -> Unit = {}
    private var onFail: (Throwable) -> Unit = {}

    fun success(action: (T) -> Unit) = apply { onSuccess = action }

    fun fail(action: (Throwable) -> Unit) = apply { onFail = action }

    fun launch(): Job = scope.launch {
        try {
            block()?.collect { onSuccess(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFail(e)
        }
    }
}
