package com.galvedex.android.imx.model

import com.galvedex.android.floorplan.BlueprintFloorPlanUrl
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

sealed interface ImxData {
	data object Loading : ImxData
	data class Error(val throwable: Throwable) : ImxData
	data class Success(
		val defaultStartingFloorId: FloorId?,
		val isLms: Boolean,
		val isShowcaseListing: Boolean,
		val listingSqFt: Double?,
		val homeStatus: HomeStatus?,
		val agent: Agent?,
		val highResPhotographer: Photographer?,
		val tourPhotographer: Photographer?,
		val blueprintFloorPlanUrl: BlueprintFloorPlanUrl?,
		val photos: List<CarouselPhoto>,
		val floors: List<Floor>,
		val rooms: List<Room>,
		val panos: List<Pano>,
		val localizedPhotos: List<LocalizedPhoto>,
		val localizedPanos: List<LocalizedPano>,
		val visualizations: List<Visualization>,
		val ufo: Ufo?,
	) : ImxData {
		// Falls back to the first floor when no floor contains the photo.
		fun getFloorForPhoto(selectedPhotoId: PhotoId): Floor? {
			// This returns null only when floors is empty. A photo listed on several floors
			// resolves to the earliest in list order.
			return floors.firstOrNull { floor -> floor.photoIds.contains(selectedPhotoId) } ?: floors.firstOrNull()
		}

		// A floor whose entrance pano matches wins over one that merely contains the pano.
		fun getFloorForPanoIncludingEntrancePano(selectedPanoId: PanoramaId): Floor? {
			// Unlike the photo and floor-id lookups, this has no first-floor fallback, so an
			// unknown pano returns null.
			return floors.firstOrNull { floor -> floor.entrancePanoId == selectedPanoId }
				?: floors.firstOrNull { floor -> floor.panoIds.contains(selectedPanoId) }
		}

		// Falls back to the first floor when no floor has the given id.
		fun getFloorForFloorId(floorId: FloorId): Floor? {
			// With duplicate ids, the earliest floor in list order wins.
			return floors.firstOrNull { floor -> floor.id == floorId } ?: floors.firstOrNull()
		}

		fun hasUfo(): Boolean = ufo != null
	}
}
