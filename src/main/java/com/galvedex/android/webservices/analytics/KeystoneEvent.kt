package com.galvedex.android.webservices.analytics

import org.json.JSONObject

/**
 * One analytics event for the Keystone tracking service: its name, when and by which app version
 * and user agent it was made, and its parameters. It travels as the JSON object of
 * [getJsonRepresentation].
 */
class KeystoneEvent private constructor(
    val eventName: String?,
    val appTimestamp: Long,
    val appVersion: String?,
    val userAgent: String?,
    val params: Map<String, String>,
) {

    fun getJsonRepresentation(): JSONObject = JSONObject().apply {
        put("eventName", eventName)
        put("appTimestamp", appTimestamp)
        put("appVersion", appVersion)
        put("userAgent", userAgent)
        put("params", JSONObject(params))
    }

    class KeystoneEventBuilder {
        private var eventName: String? = null
        private var appTimestamp: Long = 0L
        private var appVersion: String? = null
        private var userAgent: String? = null
        private val params = LinkedHashMap<String, String>()

        fun setEventName(eventName: String?) = apply { this.eventName = eventName }

        fun setAppTimestamp(appTimestamp: Long) = apply { this.appTimestamp = appTimestamp }

        fun setAppVersion(appVersion: String?) = apply { this.appVersion = appVersion }

        fun setUserAgent(userAgent: String?) = apply { this.userAgent = userAgent }

        fun setParamKeyValue(key: String, value: String) = apply { params[key] = value }

        /** Adds the parameter as text only when there is a value. */
        fun setNonNullParamKeyValue(key: String, value: Any?) = apply {
            if (value != null) {
                params[key] = value.toString()
            }
        }

        fun build(): KeystoneEvent = KeystoneEvent(eventName, appTimestamp, appVersion, userAgent, params.toMap())
    }
}
