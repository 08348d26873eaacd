package com.galvedex.android.onboarding.domain.savedsearch.model

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.util.IntegerRange

/**
 * Holds the values chosen during onboarding saved search creation:
 * listing type, search filter, location, price and bedroom ranges, and the
 * home search result count (-1 when not known).
 */
data class OnboardingSavedSearchData(
    val listingType: OnboardingListingType = OnboardingListingType.Buy,
    val filter: HomeSearchFilter? = null,
    val location: LocationData? = null,
    val priceRange: IntegerRange = IntegerRange(),
    val bedroomRange: IntegerRange = IntegerRange(),
    val homesSearchResultCount: Int = -1
) {
    /**
     * Empty companion so that factories or helpers can be added as extension functions on
     * OnboardingSavedSearchData.Companion.
     */
    companion object
}
