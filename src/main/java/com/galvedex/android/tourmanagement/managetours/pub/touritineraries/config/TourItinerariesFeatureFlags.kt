/*
 * Declares two boolean feature flags on a singleton object. Each flag is built once from its own
 * key string when the object is first used.
 */
package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.config

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

@StabilityInferred(parameters = 0)
object TourItinerariesFeatureFlags {
    val ANDROID_NATIVE_TOUR_ITINERARIES: BooleanFeatureFlag = BooleanFeatureFlag("ZILLOW_ANDROID_NATIVE_TOUR_ITINERARIES")

    val ANDROID_NATIVE_TOUR_ITINERARIES_AGENT: BooleanFeatureFlag = BooleanFeatureFlag("ZILLOW_ANDROID_NATIVE_TOUR_ITINERARIES_AGENT")
}
