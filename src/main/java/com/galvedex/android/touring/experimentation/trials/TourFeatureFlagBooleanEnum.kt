package com.galvedex.android.touring.experimentation.trials

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read by touring, each known to the platform by its constant name.
 */
enum class TourFeatureFlagBooleanEnum(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_NATIVE_CONTACT_FORM("ANDROID_NATIVE_CONTACT_FORM"),
    ANDROID_NATIVE_TOUR_FORM_ENABLED("ANDROID_NATIVE_TOUR_FORM_ENABLED"),
    GTA_CXN_IN_ZIM_ENABLED("GTA_CXN_IN_ZIM_ENABLED"),
    GTA_NSF_INLINE_OPAQUE_FLOW_ENABLED("GTA_NSF_INLINE_OPAQUE_FLOW_ENABLED"),
    GTA_NSF_LIGHTBOX_OPAQUE_FLOW_ENABLED("GTA_NSF_LIGHTBOX_OPAQUE_FLOW_ENABLED"),
    GTA_NSF_SELLER_AGENT_ENABLED("GTA_NSF_SELLER_AGENT_ENABLED"),
    GTA_TOUR_ITINERARY_MAR_ENABLED("GTA_TOUR_ITINERARY_MAR_ENABLED"),
    GTA_VISUAL_REFRESH_ENABLED("GTA_VISUAL_REFRESH_ENABLED"),
}
