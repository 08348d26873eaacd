/*
 * Converts a media fragment's high-res photo URLs into Photo models with the Mls source.
 */
package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.model.Photo
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment

class ImxMediaFragmentBuilder @Inject constructor() {

	fun convertMediaFragment(
		mediaFragment: MediaFragment?
	): List<Photo> {
		// A null fragment or a null photo list gives an empty result.
		mediaFragment?.photoUrlsHighRes ?: return emptyList()

		// Entries that are null or lack a photo key or URL are skipped, and distinct then removes
		// equal photos, so two identical entries yield one.
		return mediaFragment.photoUrlsHighRes.mapNotNull {
			val id = it?.photoKey?.let { photoKey -> photoKey.photoId }
			val url = it?.url
			if (id != null && url != null) {
				Photo(
					id = id,
					url = url,
					alt = null,
					isShowcased = false,
					photoSource = HighResTogglePhotoSource.Mls
				)
			} else {
				null
			}

		}.distinct()
	}
}
