/*
 * Helpers that update onboarding saved-search state in a MutableStateFlow. A location change is
 * written into the current filter, a homes count is fetched for it, and the result goes through
 * the reducer. Every state change uses a compare-and-set retry loop, so concurrent updates are not
 * lost.
 */
package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingSavedSearchData
import com.galvedex.android.onboarding.domain.savedsearch.util.addCurrentLocationDataToFilter
import com.galvedex.android.onboarding.domain.savedsearch.util.addLocationDataToFilter

import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun OnboardingSavedSearchManager.applyLocationUpdate(
    repository: OnboardingSavedSearchRepository,
    stateFlow: MutableStateFlow<OnboardingSavedSearchData>,
    locationData: LocationData,
    isCurrentLocation: Boolean
) {
    // If the current data has no filter, the update is dropped: no count is fetched and the state
    // is left unchanged.
    val searchFilter = getCurrentSavedSearchData().filter ?: return
    if (isCurrentLocation) {
        searchFilter.addCurrentLocationDataToFilter(locationData)
    } else {
        searchFilter.addLocationDataToFilter(locationData)
    }
    // A failed count comes back as -1 rather than an error, so the location is still applied.
    val homesCount = repository.fetchHomesResultsCount(searchFilter)
    stateFlow.applyStateChange(
        StateChange.LocationUpdated(locationData, searchFilter, homesCount)
    )
}

// Returns -1 when the count could not be fetched
internal suspend fun OnboardingSavedSearchRepository.fetchHomesResultsCount(
    searchFilter: HomeSearchFilter
): Int = Either.getOrNull(getHomesResultsCount(searchFilter)) ?: -1

internal fun MutableStateFlow<OnboardingSavedSearchData>.applyStateChange(
    change: StateChange
) {
    var oldValue: OnboardingSavedSearchData
    var newValue: OnboardingSavedSearchData
    do {
        oldValue = value
        // The reducer reruns on the freshest value after each failed compareAndSet, so it must
        // stay free of side effects.
        newValue = reduce(oldValue, change)
    } while (!compareAndSet(oldValue, newValue))
}
