/*
 * Closed set of onboarding range-input events: only the min and max changes carry a value, as
 * unparsed text. The clears, skip, next and permission changes carry no data. Because the
 * interface is sealed, a `when` over it can be exhaustive.
 */
package com.galvedex.android.onboarding.jvm.util.rangeinput

sealed interface OnboardingRangeInputEvents {
    class OnMinRangeChange(val minRange: String) : OnboardingRangeInputEvents
    class OnMaxRangeChange(val maxRange: String) : OnboardingRangeInputEvents
    object ClearPriceRange : OnboardingRangeInputEvents
    object ClearBedroomsRange : OnboardingRangeInputEvents
    object OnSkipClicked : OnboardingRangeInputEvents
    object OnNextClicked : OnboardingRangeInputEvents
    object OnPermissionsChanged : OnboardingRangeInputEvents
}
