package com.galvedex.android.hdp.climatedata.ui.impl.statebuilder

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.climatedata.domain.ClimateDataMapLocation
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProviderFactory
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapStateBuilder
import javax.inject.Inject

/**
 * The inline map of one climate risk's tile: centred on the home, opening the full-screen climate
 * map on that risk. No map when the home has no location or may not be mapped.
 */
class ClimateDataHubMapProviderBuilder @Inject constructor(
    private val elevatedGoogleMapStateBuilder: ElevatedGoogleMapStateBuilder,
    private val elevatedGoogleMapProviderFactory: ElevatedGoogleMapProviderFactory,
) {
    fun build(location: ClimateDataMapLocation?, riskType: ClimateRiskType): ElevatedGoogleMapProvider? {
        if (location == null || !location.isMappable) return null
        val state = elevatedGoogleMapStateBuilder.create(
            isHomeMappable = true,
            longitude = location.longitude,
            latitude = location.latitude,
            neighborhoodName = null,
            zipCode = null,
            markerIconResId = null,
            zoomLevel = null,
            showHomeMarker = true,
            launchClimateRiskType = riskType,
        )
        return elevatedGoogleMapProviderFactory.create(state)
    }
}
