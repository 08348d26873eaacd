package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingError
import com.galvedex.android.util.ZGeoPoint

/**
 * The network side of the onboarding saved search: location suggestions and validation, the
 * number of homes a filter finds, and the saved-search creation.
 */
interface OnboardingSavedSearchRepository {
    suspend fun fetchAutocompleteSuggestions(
        query: String,
        lastKnownLocation: ZGeoPoint?,
    ): Either<OnboardingError, List<String>>

    suspend fun validateLocation(query: String): Either<OnboardingError, LocationData>

    suspend fun getHomesResultsCount(searchFilter: HomeSearchFilter): Either<OnboardingError, Int>

    suspend fun createSavedSearch(searchFilter: HomeSearchFilter): Either<OnboardingError, Boolean>
}
