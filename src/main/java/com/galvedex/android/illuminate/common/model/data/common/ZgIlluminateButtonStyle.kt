package com.galvedex.android.illuminate.common.model.data.common

/**
 * The five button styles of the hub modules; the constant names are the server's button types.
 */
enum class ZgIlluminateButtonStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    CAUTION,
    TEXT_ONLY,
}
