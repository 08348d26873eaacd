/*
 * Maps pano destination fragments one-to-one and in order into PanoDestination models, converting
 * the departure angle to a pano-relative angle and the target entity id to a panorama id.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.panoramaId
import com.galvedex.android.imx.gql.fragment.ImxPanosFragment
import com.galvedex.android.imx.model.PanoDestination
import com.galvedex.android.imx.model.panoRelativeAngle

class ImxPanoDestinationsBuilder @Inject constructor() {
	fun convertImxPanoDestinations(imxPanoDestinations: List<ImxPanosFragment.Destination>) =
		imxPanoDestinations.map {
			// Only angle, target id and title come from the fragment.
			PanoDestination(
				departureAngle = it.departureAngle.panoRelativeAngle,
				destinationId = it.destEntityId.panoramaId,
				title = it.title,
			)
		}
}
