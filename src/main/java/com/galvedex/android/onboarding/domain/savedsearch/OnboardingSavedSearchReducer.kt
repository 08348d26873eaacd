package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingSavedSearchData
import com.galvedex.android.onboarding.domain.savedsearch.util.createFilterByListingType
import com.galvedex.android.util.IntegerRange

/**
 * Pure function to reduce the current state with a [StateChange].
 */
fun reduce(
    currentState: OnboardingSavedSearchData,
    change: StateChange
): OnboardingSavedSearchData = when (change) {
    is StateChange.ListingTypeChanged ->
        currentState.copy(
            listingType = change.listingType,
            filter = createFilterByListingType(change.listingType)
        )

    is StateChange.LocationUpdated ->
        currentState.copy(
            filter = change.filter,
            location = change.locationData,
            homesSearchResultCount = change.homesCount
        )

    is StateChange.LocationCleared ->
        currentState.copy(
            filter = createFilterByListingType(currentState.listingType),
            location = null
        )

    is StateChange.PriceRangeUpdated ->
        currentState.copy(
            filter = change.filter,
            priceRange = change.priceRange,
            homesSearchResultCount = change.homesCount
        )

    is StateChange.PriceRangeCleared ->
        currentState.copy(
            filter = change.filter,
            priceRange = IntegerRange(),
            homesSearchResultCount = change.homesCount
        )

    is StateChange.BedroomRangeUpdated ->
        currentState.copy(
            filter = change.filter,
            bedroomRange = change.bedroomRange,
            homesSearchResultCount = change.homesCount
        )

    is StateChange.BedroomsRangeCleared ->
        currentState.copy(
            filter = change.filter,
            bedroomRange = IntegerRange(),
            homesSearchResultCount = change.homesCount
        )
}
