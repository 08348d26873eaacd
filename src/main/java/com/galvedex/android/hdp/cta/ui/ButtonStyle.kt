package com.galvedex.android.hdp.cta.ui

/**
 * Emphasis of a call-to-action button on the home page: the primary action or a secondary one.
 */
enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
}
