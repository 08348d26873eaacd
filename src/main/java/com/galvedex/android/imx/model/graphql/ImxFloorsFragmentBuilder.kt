/*
 * Turns the floors fragment into Floor models, joining each floor to its visualization by id and
 * collecting the photo ids of rooms and the ids of panos that share the floor's id.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.panoramaId
import com.galvedex.android.imx.gql.fragment.ImxFloorsFragment
import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.model.Pano
import com.galvedex.android.imx.model.Room
import com.galvedex.android.imx.model.Visualization
import com.galvedex.android.pano2pano.cache.ObjUrl

class ImxFloorsFragmentBuilder @Inject constructor() {
	fun convertImxFloorsFragment(
		imxFloorsFragment: ImxFloorsFragment?,
		panos: Collection<Pano>,
		rooms: List<Room>,
		visualizations: List<Visualization>,
	): List<Floor> {
		imxFloorsFragment?.floors ?: return emptyList()
		// The index is the floor's position in the fragment list, so three floors get indexes 0, 1
		// and 2.
		return imxFloorsFragment.floors.mapIndexed { index, floor ->
			val floorId = floor.id.floorId
			// With no matching visualization both image URLs stay null, and on duplicate ids the
			// first match wins.
			val visualization = visualizations.firstOrNull { it.id == floor.visualizationId }
			// A blank objUrl is treated the same as a missing one.
			Floor(
				id = floorId,
				index = index,
				name = floor.name,
				fixturesUrl = visualization?.fixturesUrl,
				withoutFixturesUrl = visualization?.withoutFixturesUrl,
				floorNumber = floor.floorNumber,
				sqFt = floor.sqft,
				visualizationId = floor.visualizationId,
				entrancePanoId = floor.entrancePanoId?.let { it.panoramaId },
				objUrl = floor.objUrl?.takeIf { it.isNotBlank() }?.let { ObjUrl(it) },
				photoIds = rooms.filter { it.floorId == floorId }.flatMap { it.photoIds },
				panoIds = panos.filter { it.floorId == floorId }.map { it.id },
			)
		}
	}
}
