package com.galvedex.android.bdp.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read by the building details page, each known to the platform by its constant
 * name.
 */
enum class BdpBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_BDP_CAPTIONS("ANDROID_BDP_CAPTIONS"),
    ANDROID_BDP_INSIGHTS("ANDROID_BDP_INSIGHTS"),
    ANDROID_RENTAL_LINKS("ANDROID_RENTAL_LINKS"),
    ANDROID_BDP_ELISE_AI("ANDROID_BDP_ELISE_AI"),
    ANDROID_BDP_FULLSCREEN_CONTACT_FORM("ANDROID_BDP_FULLSCREEN_CONTACT_FORM"),
    ANDROID_RC_WEBSITE_LEAD("ANDROID_RC_WEBSITE_LEAD"),
    ANDROID_BDP_PET_AMENITIES("ANDROID_BDP_PET_AMENITIES"),
    ANDROID_NEARBY_ENHANCED("ANDROID_NEARBY_ENHANCED"),
}
