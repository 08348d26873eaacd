package com.galvedex.android.ctaprovider

/** Filled (primary) or outlined (secondary) look of a CTA button. */
enum class CtaButtonStyle {
    PRIMARY,
    SECONDARY,
}
