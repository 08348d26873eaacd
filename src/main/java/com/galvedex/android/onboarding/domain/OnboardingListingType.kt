package com.galvedex.android.onboarding.domain

/**
 * What the user came to do, chosen on the first onboarding step; it decides the listing types of
 * the saved search.
 */
enum class OnboardingListingType {
    Buy,
    Rent,
    Sell,
    LookAround,
}
