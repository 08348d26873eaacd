package com.galvedex.android.imx.panorama.viewer.ui

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.pano2pano.scene.PanoLocation
import com.galvedex.android.pano2pano.scene.PanoramaIdAndLocation

/**
 * Simple destination object that PanoramaView uses for basic use cases.
 * @param departureAngle optional departure angle for this scene; may be null.
 */
data class PanoramaViewDestination(private val panoramaAndLocation: PanoramaIdAndLocation, val departureAngle: PanoRelativeAngle?) {
    /**
     * Both fields are copied out at construction. Data-class equality, hashing and copy use only
     * the constructor parameters, not these.
     */
    val panoramaId: PanoramaId = panoramaAndLocation.id
    val panoLocation: PanoLocation = panoramaAndLocation.location
}
