package com.galvedex.android.instanttour.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the instant tour flow; each is known to the platform by its constant name.
 */
enum class InstantTourFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ZILLOW_ANDROID_RENTALS_NATIVE_INSTANT_TOUR("ZILLOW_ANDROID_RENTALS_NATIVE_INSTANT_TOUR"),
}
