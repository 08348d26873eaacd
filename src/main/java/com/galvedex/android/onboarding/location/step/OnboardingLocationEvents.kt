/*
 * Lists the inputs the location step can emit: button taps, typed or chosen text, keyboard
 * dismissal and permission results.
 */
package com.galvedex.android.onboarding.location.step

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed, so a when over these events must cover every case. Only OnSearchLocationQuery and
 * OnLocationSelected carry data.
 */
sealed interface OnboardingLocationEvents {
    /**
     * The cases without data are objects, so each is a single instance and a when can match it
     * with is or by identity.
     */
    @StabilityInferred(parameters = 1)
    object OnNextClicked : OnboardingLocationEvents

    @StabilityInferred(parameters = 1)
    object OnCurrentLocationClicked : OnboardingLocationEvents

    /**
     * This is a plain class, not a data class, so two queries holding the same text are not equal
     * and do not share a hash code.
     */
    @StabilityInferred(parameters = 1)
    class OnSearchLocationQuery(val query: String) : OnboardingLocationEvents

    @StabilityInferred(parameters = 1)
    class OnLocationSelected(val location: String) : OnboardingLocationEvents

    @StabilityInferred(parameters = 1)
    object OnKeyboardClosed : OnboardingLocationEvents

    @StabilityInferred(parameters = 1)
    object OnSkipClicked : OnboardingLocationEvents

    /**
     * The denied and granted cases carry the permission outcome, while OnPermissionsChanged below
     * carries no result at all.
     */
    @StabilityInferred(parameters = 1)
    object OnLocationPermissionDenied : OnboardingLocationEvents

    @StabilityInferred(parameters = 1)
    object OnLocationPermissionGranted : OnboardingLocationEvents
    
    @StabilityInferred(parameters = 1)
    object OnPermissionsChanged : OnboardingLocationEvents
}
