package com.galvedex.android.feature.claimhome.yourhomes

/**
 * Where the claim-your-home screen asks its fragment to go: the search near the user's location or
 * the search for the user's own home.
 */
enum class ClaimYourHomeNavigationEvent {
    USE_YOUR_LOCATION_EVENT,
    SEARCH_FOR_YOUR_HOME_EVENT,
}
