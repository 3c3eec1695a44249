package com.melvitix.tools.event

/**
 * What one screen posts on EventBus for others: a code and its data.
 */
class EventMessage<T> @JvmOverloads constructor(val code: Int, val data: T? = null)
