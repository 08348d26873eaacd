// Stand-in for com.datadog.android.rum.Rum (Datadog SDK v2 RUM feature; not served): records the enabled configuration.
package com.datadog.android.rum

object Rum {
    /** The configuration passed to the last [enable], or null while RUM is off. */
    @Volatile
    var configuration: RumConfiguration? = null
        private set

    @JvmStatic
    fun enable(rumConfiguration: RumConfiguration) {
        configuration = rumConfiguration
    }
}
