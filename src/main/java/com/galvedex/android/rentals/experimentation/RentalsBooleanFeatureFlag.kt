package com.galvedex.android.rentals.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the rentals app, known to the platform by their constant names.
 */
enum class RentalsBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ZILLOW_ANDROID_MAP_CARD_V2("ZILLOW_ANDROID_MAP_CARD_V2"),
    ZILLOW_ANDROID_MULTI_LOCATION_COMMUTE_V1("ZILLOW_ANDROID_MULTI_LOCATION_COMMUTE_V1"),
    ZILLOW_ANDROID_SPECIAL_OFFER_TOP_HAT("ZILLOW_ANDROID_SPECIAL_OFFER_TOP_HAT"),
    ZILLOW_ANDROID_SRP_MF_SHARING("ZILLOW_ANDROID_SRP_MF_SHARING"),
    ZILLOW_ANDROID_UNIT_PREVIEW("ZILLOW_ANDROID_UNIT_PREVIEW"),
}
