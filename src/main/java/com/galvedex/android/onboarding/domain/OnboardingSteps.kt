package com.galvedex.android.onboarding.domain

/**
 * The onboarding steps that carry a numbered title, in the order the user meets them.
 */
enum class OnboardingSteps {
    ListingType,
    Location,
    PriceRange,
    Bedrooms,
}
