package com.melvitix.tools.bean

/**
 * The backend's answer: code 0 is success, any other code says what went wrong.
 */
class Bean<T> @JvmOverloads constructor(var code: Int, var data: T?, var message: String? = null)
