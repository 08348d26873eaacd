package com.galvedex.android.onboarding.location.step

/**
 * State of the location step: the text typed, its suggestions, the location picked (its name) and
 * whether the device's current location is used.
 */
data class OnboardingLocationViewState(
    val toolbarTitle: String = "",
    val searchQuery: String = "",
    val autocompleteSuggestions: List<String> = emptyList(),
    val selectedLocation: String = "",
    val isUsingCurrentLocation: Boolean = false,
)
