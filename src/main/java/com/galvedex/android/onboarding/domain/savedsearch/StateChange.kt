package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.util.IntegerRange

/**
 * Represents state changes in the onboarding saved search domain.
 */
sealed interface StateChange {

    /**
     * Represents an update to the location state.
     */
    data class LocationUpdated(
        val locationData: LocationData,
        val filter: HomeSearchFilter,
        val homesCount: Int,
    ) : StateChange

    /**
     * Represents an update to the listing type state.
     */
    data class ListingTypeChanged(
        val listingType: OnboardingListingType,
    ) : StateChange

    /**
     * Represents an update to the price range state.
     */
    data class PriceRangeUpdated(
        val priceRange: IntegerRange,
        val filter: HomeSearchFilter,
        val homesCount: Int,
    ) : StateChange

    /**
     * Represents an update to the bedroom range state.
     */
    data class BedroomRangeUpdated(
        val bedroomRange: IntegerRange,
        val filter: HomeSearchFilter,
        val homesCount: Int,
    ) : StateChange

    /**
     * Represents clearing the price range values.
     */
    data class PriceRangeCleared(
        val filter: HomeSearchFilter,
        val homesCount: Int,
    ) : StateChange

    /**
     * Represents clearing the bedrooms range values.
     */
    data class BedroomsRangeCleared(
        val filter: HomeSearchFilter,
        val homesCount: Int,
    ) : StateChange

    /**
     * Represents clearing the location state.
     */
    data object LocationCleared : StateChange
}
