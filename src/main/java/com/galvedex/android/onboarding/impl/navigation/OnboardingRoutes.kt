/*
 * Gives each onboarding step one singleton object, each holding its own distinct route string.
 */
package com.galvedex.android.onboarding.impl.navigation

/**
 * The destinations of the onboarding step graph.
 */
sealed class OnboardingRoutes(val route: String) {
    /**
     * Being a data object, toString yields "ListingType" rather than the route text, so navigation
     * code must read route.
     */
    data object ListingType : OnboardingRoutes("onboarding_listing_type")

    data object SearchLocation : OnboardingRoutes("onboarding_search_location")

    data object PriceRange : OnboardingRoutes("onboarding_price_range")

    data object Bedrooms : OnboardingRoutes("onboarding_bedrooms")

    data object Notification : OnboardingRoutes("onboarding_notification")
}
