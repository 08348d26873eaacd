package com.galvedex.android.showcase.module.features

/**
 * Showcase features a listing's tier can turn on.
 */
enum class ShowcaseFeature {
    GBR,
    FPOM,
    HERO_CAROUSEL,
    GBR_VSX_ENTRY_POINT,
    MEDIA_ENTRY_VSX_ENTRY_POINT,
    HERO_VIDEO,
    AGENT_PROFILE,
    CONTACT_LISTING_AGENT_CTA,
}

/**
 * False when the features part is absent.
 */
fun ShowcaseFeaturesDomain?.isEnabled(feature: ShowcaseFeature): Boolean = this?.isEnabled(feature) == true
