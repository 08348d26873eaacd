package com.galvedex.android.onboarding.listing.type.step

import com.galvedex.android.onboarding.domain.OnboardingListingType

sealed interface OnboardingListingTypeEvents {
    object OnSkipClicked : OnboardingListingTypeEvents

    object OnNextClicked : OnboardingListingTypeEvents

    /**
     * This is a class rather than an object because each click carries the chosen listing type.
     */
    class OnListingTypeClicked(val listingType: OnboardingListingType) : OnboardingListingTypeEvents

    /**
     * Notify ViewModel that OS permissions have changed
     *
     * ViewModel then re-creates the step's title.
     */
    object OnPermissionsChanged : OnboardingListingTypeEvents
}
