package com.galvedex.android.hdp.mapcard

import androidx.annotation.DrawableRes
import com.galvedex.android.climatedata.ClimateRiskType

/**
 * Builds the inline map of a listing's neighbourhood: centred on the home when it can be mapped,
 * at a zoom that shows its neighbourhood (or its ZIP code area), with the home's marker when
 * [showHomeMarker] is set. A home that can't be mapped gets a state with no map.
 */
interface ElevatedGoogleMapStateBuilder {
    fun create(
        isHomeMappable: Boolean,
        longitude: Double?,
        latitude: Double?,
        neighborhoodName: String?,
        zipCode: String?,
        @DrawableRes markerIconResId: Int?,
        zoomLevel: Float?,
        showHomeMarker: Boolean,
        launchClimateRiskType: ClimateRiskType?,
    ): ElevatedGoogleMapState
}
