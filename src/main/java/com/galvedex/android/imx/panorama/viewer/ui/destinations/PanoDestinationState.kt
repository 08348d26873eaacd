/*
 * Holds one destination's camera location, departure angle, panorama id and title;
 * PanoDestinationList converts it into a view destination, dropping the title.
 */
package com.galvedex.android.imx.panorama.viewer.ui.destinations

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.pano2pano.scene.PanoLocation

data class PanoDestinationState(
    val cameraLocation: PanoLocation,
    val departureAngle: PanoRelativeAngle,
    val destinationId: PanoramaId,
    val title: String
)
