package com.galvedex.android.onboarding.listing.type.step

import com.galvedex.android.onboarding.domain.OnboardingListingType

/**
 * State of the listing-type step: its title, the types offered and the one picked, if any.
 */
data class OnboardingListingTypeViewState(
    val title: String = "",
    val listingTypes: List<OnboardingListingType> = emptyList(),
    val selectedListingType: OnboardingListingType? = null,
)
