package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingError
import com.galvedex.android.util.ZGeoPoint

/**
 * Set the location that will be used for the saved search
 */
interface OnboardingLocationManager {

    /** Fetches autocomplete suggestions based on user input */
    suspend fun fetchAutocompleteSuggestions(query: String): Either<OnboardingError, List<String>>

    /**
     * Builds location data from a device point rather than a typed query.
     */
    suspend fun setCurrentLocation(currentLocation: ZGeoPoint): Either<OnboardingError, LocationData>

    /**
     * Resolves a free-text query into location data; failure comes back as an OnboardingError.
     */
    suspend fun setLocation(query: String): Either<OnboardingError, LocationData>
}
