/*
 * Reads the native tour itineraries feature flags through the injected manager: isEnabled checks
 * the general flag and isAgentEnabled checks the agent flag. Both suspend, so they must be called
 * from a coroutine, and nothing is cached here.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.config

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.config.TourItinerariesFeatureFlags
import javax.inject.Inject

class TourItinerariesFeature @Inject constructor(private val featureFlagManager: FeatureFlagManager) {
    suspend fun isEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(TourItinerariesFeatureFlags.ANDROID_NATIVE_TOUR_ITINERARIES)
    }

    suspend fun isAgentEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(TourItinerariesFeatureFlags.ANDROID_NATIVE_TOUR_ITINERARIES_AGENT)
    }
}
