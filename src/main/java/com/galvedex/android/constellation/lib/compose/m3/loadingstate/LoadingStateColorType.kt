package com.galvedex.android.constellation.lib.compose.m3.loadingstate

/**
 * Strength of the loading placeholder colors, from the faintest (Softest) to Soft.
 */
enum class LoadingStateColorType {
    Softest,
    Softer,
    Soft,
}
