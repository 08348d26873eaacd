package com.galvedex.android.street.view

/**
 * The full-screen Street View: whether it is shown, and the position and heading it opens at.
 */
data class StreetViewScreenState(
    val showStreetViewScreen: Boolean,
    val latitude: Double,
    val longitude: Double,
    val bearing: Float,
)
