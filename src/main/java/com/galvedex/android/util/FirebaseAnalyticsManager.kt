package com.galvedex.android.util

import java.util.concurrent.ConcurrentHashMap

/**
 * The user properties (name to value) that analytics events of this run are described with, such
 * as the web host and the device's form factor. The app holds one instance.
 */
class FirebaseAnalyticsManager private constructor() {

    private val userProperties = ConcurrentHashMap<String, String>()

    /**
     * Sets [name] to [value]; a null value removes the property.
     */
    fun setUserProperty(name: String, value: String?) {
        if (value == null) {
            userProperties.remove(name)
        } else {
            userProperties[name] = value
        }
    }

    companion object {
        private val instance = FirebaseAnalyticsManager()

        @JvmStatic
        fun getInstance(): FirebaseAnalyticsManager = instance
    }
}
