package com.galvedex.android.street.view

/**
 * Sealed so a when over the result is exhaustive; only the eligible cases carry a bearing.
 */
sealed class StreetViewEligibility {
    /**
     * Ineligible for StreetView.
     */
    data object Ineligible : StreetViewEligibility()

    /**
     * Eligible for StreetView with known bearing information.
     */
    data class Eligible(val bearing: Double) : StreetViewEligibility()

    /**
     * Eligible for StreetView as a building, with bearing and street coordinates.
     */
    data class BuildingEligible(val bearing: Double, val streetLat: Double, val streetLong: Double) :
        StreetViewEligibility()
}
