/*
 * Builds the carousel photo list by pairing each fragment entry's high-res photo with an MLS
 * photo, preferring an equal-id photo from the supplied list and otherwise converting the entry's
 * own MLS data.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.model.CarouselPhoto
import com.galvedex.android.imx.model.Photo

class ImxCarouselPhotosFragmentBuilder @Inject constructor() {
	fun convertImxCarouselPhotosFragment(
		imxCarouselPhotosFragmentBuilder: ImxCarouselPhotosFragment?,
		mlsPhotos: List<Photo>,
	): List<CarouselPhoto> {
		// A null fragment or a null carouselPhotos list gives an empty result.
		imxCarouselPhotosFragmentBuilder?.carouselPhotos ?: return emptyList()

		return buildList {
			imxCarouselPhotosFragmentBuilder.carouselPhotos.forEach { carouselPhoto ->
				val highResPhoto = convertHighResPhoto(carouselPhoto.highRes)
				val mlsPhoto = run {
					val mlsId = carouselPhoto.mls?.id
					mlsPhotos.find { mlsPhoto -> mlsPhoto.id == mlsId?.let { it.photoId } }
				}
				// An entry is dropped when it has no high-res photo and no matching photo in
				// mlsPhotos, even if it carries its own MLS data.
				val parsedCarouselPhoto = if (highResPhoto != null || mlsPhoto != null) {
					CarouselPhoto(
						highResPhoto = highResPhoto,
						mlsPhoto = mlsPhoto ?: convertMlsPhoto(carouselPhoto.mls),
					)
				} else null
				if (parsedCarouselPhoto != null) add(element = parsedCarouselPhoto)
			}
		}
	}
}
