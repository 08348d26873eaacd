// Stand-in for com.datadog.android.rum.RumConfiguration (Datadog SDK v2; not served): holds the RUM settings.
package com.datadog.android.rum

import com.datadog.android.rum.tracking.ViewTrackingStrategy

class RumConfiguration internal constructor(
    val applicationId: String,
    val sessionSampleRate: Float,
    val backgroundEventTracking: Boolean,
    val userActionTracking: Boolean,
    val viewTrackingStrategy: ViewTrackingStrategy?,
    val sessionListener: RumSessionListener?,
) {
    class Builder(private val applicationId: String) {
        private var sampleRate = 100f
        private var background = false
        private var userActions = false
        /**
         * Null unless a strategy is set, whereas Datadog's own builder starts with an
         * activity-based view tracking strategy.
         */
        private var viewTrackingStrategy: ViewTrackingStrategy? = null
        private var sessionListener: RumSessionListener? = null

        fun setSessionSampleRate(sampleRate: Float): Builder = apply { this.sampleRate = sampleRate }

        fun trackBackgroundEvents(enabled: Boolean): Builder = apply { background = enabled }

        fun trackUserInteractions(): Builder = apply { userActions = true }

        fun useViewTrackingStrategy(strategy: ViewTrackingStrategy?): Builder = apply { viewTrackingStrategy = strategy }

        /** The listener is kept; the stand-in starts no RUM sessions, so it is not called. */
        fun setSessionListener(listener: RumSessionListener): Builder = apply { sessionListener = listener }

        fun build(): RumConfiguration =
            RumConfiguration(applicationId, sampleRate, background, userActions, viewTrackingStrategy, sessionListener)
    }
}
