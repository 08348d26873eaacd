// Stand-in for the Datadog Android SDK entry point (dd-sdk-android-core v2, plus the v1 initialize overload; not served): records whether it was initialized, uploads nothing.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

/**
 * Process-wide SDK state. There is no Datadog intake here, so events are never sent, and consent,
 * user info and verbosity change nothing.
 */
@Suppress("UNUSED_PARAMETER")
object Datadog {
    @Volatile
    private var initialized = false

    /** v2: initializes the SDK core. */
    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        initialized = true
    }

    /** v1: initializes the SDK with separate credentials. */
    @JvmStatic
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent,
    ) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) = Unit

    @JvmStatic
    fun setUserInfo(
        id: String? = null,
        name: String? = null,
        email: String? = null,
        extraInfo: Map<String, Any?> = emptyMap(),
    ) = Unit

    @JvmStatic
    fun setVerbosity(level: Int) = Unit
}
