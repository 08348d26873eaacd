/*
 * Supplies TourNotificationAnalytics to Dagger. create stores the two providers, and each get call
 * reads both providers and builds a new instance through newInstance, so nothing is cached here.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class TourNotificationAnalytics_Factory(private val telemetryContract: Provider<ZgIlluminateTelemetryContract>, private val analyticsTracker: Provider<SimpleAnalyticsTracker>) : Factory<TourNotificationAnalytics> {
    /**
     * Both providers are read on every call, so any scoping comes from the providers themselves.
     */
    override fun get(): TourNotificationAnalytics {
        return newInstance(telemetryContract.get(), analyticsTracker.get())
    }

    companion object {
        @JvmStatic
        fun create(telemetryContract: Provider<ZgIlluminateTelemetryContract>, analyticsTracker: Provider<SimpleAnalyticsTracker>): TourNotificationAnalytics_Factory {
            return TourNotificationAnalytics_Factory(telemetryContract, analyticsTracker)
        }

        /**
         * Builds the object directly from dependencies that are already resolved, without going
         * through providers.
         */
        @JvmStatic
        fun newInstance(telemetryContract: ZgIlluminateTelemetryContract, analyticsTracker: SimpleAnalyticsTracker): TourNotificationAnalytics {
            return TourNotificationAnalytics(telemetryContract, analyticsTracker)
        }
    }
}
