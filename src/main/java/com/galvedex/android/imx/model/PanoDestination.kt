package com.galvedex.android.imx.model

import com.galvedex.android.imx.PanoramaId

/**
 * One outgoing link of a Pano, listed in Pano.destinations.
 */
data class PanoDestination(
    /** Angle of the direction the viewer would face when departing the panorama. */
    val departureAngle: PanoRelativeAngle,

    /** ID of another pano this pano is connected to. */
    val destinationId: PanoramaId,

    /** Title of destination pano. */
    val title: String
)
