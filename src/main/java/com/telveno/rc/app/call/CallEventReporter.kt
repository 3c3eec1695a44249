package com.telveno.rc.app.call

import com.melvitix.tools.analytics.Analytics
import org.json.JSONObject

/**
 * Reports what happens in remote-help calls to the analytics service.
 */
object CallEventReporter {
    /** Sets a property of the user, e.g. "microphone" "1" once the microphone is allowed. */
    @JvmStatic
    fun reportProperty(key: String, value: String) {
        Analytics.track("User_property", JSONObject().put(key, value))
    }

    /** A call was answered: role "接控" (helping) or "接被控" (being helped), with the other user. */
    @JvmStatic
    fun reportControl(role: String, userId: String) {
        Analytics.track("Control_answer", JSONObject().put("role", role).put("ToUser_id", userId))
    }

    /** A call ended: its kind, whether it was answered and how many seconds it lasted. */
    @JvmStatic
    fun reportAssistEnd(type: String, status: String, duration: Long) {
        Analytics.track("Assist_end", JSONObject().put("type", type).put("status", status).put("duration", duration))
    }

    /** Sets the user the next reports are about. */
    @JvmStatic
    fun setUserId(userId: String) = reportProperty("user_id", userId)

    /** The properties as a JSON object, for Analytics.track. */
    @JvmStatic
    fun toJsonObject(map: Map<String, Any?>): JSONObject = JSONObject(map)
}
