package com.galvedex.android.street.view

/**
 * Builds the full-screen Street View state; null while the position or heading is unknown.
 */
interface StreetViewScreenStateBuilder {
    fun build(
        showStreetViewScreen: Boolean,
        latitude: Double?,
        longitude: Double?,
        bearing: Double?
    ): StreetViewScreenState?
}
