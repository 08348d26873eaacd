/*
 * Holds destination state entries plus ready-made view destinations, and converts the state
 * entries into PanoramaViewDestination values.
 */
package com.galvedex.android.imx.panorama.viewer.ui.destinations

import com.galvedex.android.imx.panorama.viewer.ui.PanoramaViewDestination
import com.galvedex.android.pano2pano.scene.at

data class PanoDestinationList(val destinations: List<PanoDestinationState>, val additionalDestinations: List<PanoramaViewDestination>) {
    fun destinationsAs(): List<PanoramaViewDestination> {
        // Keeps order and pairs each id with its camera location via the infix at;
        // additionalDestinations is not included in the result.
        return this.destinations.map { destination -> PanoramaViewDestination(destination.destinationId at destination.cameraLocation, destination.departureAngle) }
    }

    companion object {
        // Empty list with no destinations.
        val None = PanoDestinationList(emptyList(), emptyList())
    }
}
