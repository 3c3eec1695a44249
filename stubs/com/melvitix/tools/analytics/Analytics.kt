// Stand-in for the analytics service, which can't be had here: each event, with its properties,
// is written to the log under the tag "Analytics".
package com.melvitix.tools.analytics

import android.util.Log
import org.json.JSONObject

object Analytics {
    @JvmStatic
    @JvmOverloads
    fun track(event: String, properties: JSONObject? = null) {
        Log.i("Analytics", if (properties == null) event else "$event $properties")
    }
}
