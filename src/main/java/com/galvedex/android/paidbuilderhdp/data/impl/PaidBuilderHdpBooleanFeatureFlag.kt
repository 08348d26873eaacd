package com.galvedex.android.paidbuilderhdp.data.impl

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the paid builder page, each known to the platform by its constant name.
 */
enum class PaidBuilderHdpBooleanFeatureFlag : BooleanFeatureFlag {
    ANDROID_NCHDP_HUB_AND_SPOKE,
    ANDROID_NCHDP_ENRICH_LEADS_PILOT_DISCLAIMER,
    ANDROID_PBHDP_AI_CONTEXTUAL_INGRESS,
    ANDROID_NCHDP_NATIVE_TOUR_FORMS,
    ;

    override val trialName: String
        get() = name
}
