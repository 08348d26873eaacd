package com.galvedex.android.re.ui.util

import android.app.Application
import com.galvedex.android.webservices.property.SatelliteViewFilters
import javax.inject.Inject

/**
 * Sizes the satellite and street view images that property lookups ask for to the device's screen
 * width, in the 3:2 shape of the list images ("390x260"), at the satellite zoom of the location
 * lookups.
 */
class SatelliteViewFiltersUtil @Inject constructor(
    private val application: Application
) {
    fun screenWidthBasedSatelliteViewFilters(): SatelliteViewFilters {
        val width = application.resources.displayMetrics.widthPixels
        val size = "${width}x${width * 2 / 3}"
        return SatelliteViewFilters(
            satelliteImageSize = size,
            satelliteZoomLevel = SATELLITE_ZOOM_LEVEL,
            streetViewSize = size
        )
    }

    companion object {
        private const val SATELLITE_ZOOM_LEVEL = 18
    }
}
