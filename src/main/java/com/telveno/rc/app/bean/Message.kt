package com.telveno.rc.app.bean

/**
 * A message between the two phones in a call, e.g. type "gesture" with content true.
 */
class Message<T> {
    var type: String? = null
    var content: T? = null
}
