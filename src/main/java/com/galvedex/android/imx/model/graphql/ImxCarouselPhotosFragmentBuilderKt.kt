/*
 * Converts single carousel fragment photos into Photo models, tagging each with the
 * HighResTogglePhotoSource for its kind.
 */
@file:JvmName("ImxCarouselPhotosFragmentBuilderKt")

package com.galvedex.android.imx.model.graphql

import com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.model.Photo
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource

internal fun convertHighResPhoto(highRes: ImxCarouselPhotosFragment.HighRes?): Photo? {
	highRes ?: return null
	// The widest JPEG source supplies the URL, and with no JPEG sources the whole result is null
	// rather than a photo without a URL.
	return Photo(
		id = highRes.id.photoId,
		url = highRes.mixedSources.jpeg.maxByOrNull { jpeg -> jpeg.width }?.url ?: return null,
		alt = highRes.alt,
		isShowcased = highRes.isShowcased,
		photoSource = HighResTogglePhotoSource.Zillow,
	)
}

internal fun convertMlsPhoto(mlsPhoto: ImxCarouselPhotosFragment.Mls?): Photo? {
	mlsPhoto ?: return null
	// MLS photos carry no alt text and are never showcased.
	return Photo(
		id = mlsPhoto.id.photoId,
		url = mlsPhoto.url,
		alt = null,
		isShowcased = false,
		photoSource = HighResTogglePhotoSource.Mls,
	)
}
