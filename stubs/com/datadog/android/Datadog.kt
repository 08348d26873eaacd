// Stand-in for the Datadog Android SDK entry point (dd-sdk-android-core v2, plus the v1 initialize overload; not served): keeps the configuration locally, uploads nothing.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

/**
 * Process-wide SDK state. There is no Datadog intake here, so events are never sent; the state the
 * app sets (consent, user info, verbosity) is kept so that it can be read back.
 */
object Datadog {
    @Volatile
    private var configuration: Configuration? = null

    /** Current tracking consent; [TrackingConsent.PENDING] until [initialize] or [setTrackingConsent]. */
    @Volatile
    private var trackingConsent: TrackingConsent = TrackingConsent.PENDING

    /** The user info last passed to [setUserInfo]. */
    @Volatile
    private var userInfo: UserInfo = UserInfo()

    /** The log priority last passed to [setVerbosity] (android.util.Log levels); Int.MAX_VALUE = silent. */
    @Volatile
    private var verbosity: Int = Int.MAX_VALUE

    /** v2: initializes the SDK core. A second call while initialized is ignored, as in the SDK. */
    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        synchronized(this) {
            if (this.configuration != null) return
            this.configuration = configuration
            this.trackingConsent = trackingConsent
        }
    }

    /** v1: initializes the SDK with separate credentials. */
    @JvmStatic
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent,
    ) {
        synchronized(this) {
            if (this.configuration != null) return
            this.configuration = configuration.copyWithCredentials(credentials)
            this.trackingConsent = trackingConsent
        }
    }

    @JvmStatic
    fun isInitialized(): Boolean = configuration != null

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) {
        trackingConsent = consent
    }

    @JvmStatic
    fun setUserInfo(
        id: String? = null,
        name: String? = null,
        email: String? = null,
        extraInfo: Map<String, Any?> = emptyMap(),
    ) {
        userInfo = UserInfo(id, name, email, extraInfo.toMap())
    }

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    /** The user identity attached to events. */
    private data class UserInfo(
        val id: String? = null,
        val name: String? = null,
        val email: String? = null,
        val extraInfo: Map<String, Any?> = emptyMap(),
    )
}
