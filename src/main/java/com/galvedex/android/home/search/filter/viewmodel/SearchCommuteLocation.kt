/*
 * Resolves a manually entered commute address into the search filter's commute location, then
 * records analytics and refreshes result counts and the UI.
 */
package com.galvedex.android.home.search.filter.viewmodel

import com.galvedex.android.data.CommuteSelectionType
import com.galvedex.android.data.CommuteTravelTime

internal suspend fun HomesFilterViewModel.searchCommuteLocationSearch(inputText: String) {
    if (inputText.isNotEmpty()) {
        // Skipping an unchanged address avoids a repeat lookup; empty input also does nothing.
        if (searchFilter.commuteLocation?.address != inputText) {
            // The pair's first element becomes the error message and its second the commute
            // location.
            val locationAddressPair = repository.locationLookup(inputText)

            searchFilter.commuteLocation = locationAddressPair.second
            searchFilter.commuteSelectionType = CommuteSelectionType.MANUAL

            // A found location whose travel time is still any gets the default time, so the
            // commute filter takes effect.
            if (searchFilter.commuteLocation != null && searchFilter.maxCommuteTime == CommuteTravelTime.ANY.value) {
                searchFilter.maxCommuteTime = CommuteTravelTime.DEFAULT_COMMUTE_TRAVEL_TIME.value
            }

            analytics.trackCommuteFilterManualSearchAddress(
                searchFilter,
                isForEditSavedSearch,
                domain.showInBottomSheet,
            )

            updateDomainModel(
                searchFilter = searchFilter,
                commuteFilterErrorMessage = locationAddressPair.first,
            )

            // update results and the UI
            updateSearchResultCounts(adjustViewportToCommuteArea = true, setHistogramLoadingState = true)
            updateUiState()
        }
    }
}
