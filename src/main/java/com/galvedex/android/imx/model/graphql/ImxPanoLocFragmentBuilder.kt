/*
 * Builds localized panos from the pano location fragment's world entries, pairing each with its
 * Pano from the map by panorama id and naming it after the room that lists that pano.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.panoramaId
import com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment
import com.galvedex.android.imx.model.LocalizedPano
import com.galvedex.android.imx.model.Pano
import com.galvedex.android.imx.model.Room
import com.galvedex.android.imx.model.horizontalAngle
import com.galvedex.android.imx.model.toCameraCoordinate

class ImxPanoLocFragmentBuilder @Inject constructor() {
	fun convertImxPanoLocFragment(
		panos: Map<PanoramaId, Pano>,
		imxPanoLocFragment: ImxPanoLocFragment?,
		rooms: List<Room>
	): List<LocalizedPano> {
		imxPanoLocFragment?.panoLoc?.world ?: return emptyList()

		return imxPanoLocFragment
			.panoLoc
			.world
			.mapNotNull {
				// World entries whose pano id is not in the map are dropped; when several rooms
				// list the pano the first one's name is used, and when none does the room name is
				// null.
				panos[it.panoId.panoramaId]?.let { pano ->
					LocalizedPano(
						pano = pano,
						center = it.center?.toCameraCoordinate(),
						horizontalAngle = it.horizontalAngle.horizontalAngle,
						order = it.order,
						roomName = rooms.find { room ->
							room.panoIds.contains(pano.id)
						}?.name,
					)
				}
			}
	}
}
