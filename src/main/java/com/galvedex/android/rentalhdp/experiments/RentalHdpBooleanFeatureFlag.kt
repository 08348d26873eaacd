package com.galvedex.android.rentalhdp.experiments

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read by the rental HDP. Each flag is known to the platform by its constant name.
 */
enum class RentalHdpBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM("ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM"),
    ANDROID_THIRD_PARTY_APPLICATIONS("ANDROID_THIRD_PARTY_APPLICATIONS"),
    ANDROID_RENTAL_LINKS("ANDROID_RENTAL_LINKS"),
    ANDROID_INLINE_COSTS_AND_FEES("ANDROID_INLINE_COSTS_AND_FEES"),
    ANDROID_RENTAL_CONTACT_STATUS("ANDROID_RENTAL_CONTACT_STATUS"),
}
