package com.galvedex.android.data

import java.io.Serializable

/**
 * The photos of a property and the kinds of media it has.
 */
data class Media(
    val propertyPhotoLinks: PhotoLinks = PhotoLinks(),
    val thirdPartyPhotoLinks: ThirdPartyPhotoLinks? = null,
    val hasVrModel: Boolean = false,
    val hasApprovedThirdPartyVirtualTour: Boolean = false,
    val hasVideos: Boolean = false,
    val allPropertyPhotos: AllPhotoLinks? = null
) : Serializable {

    fun getImageLink(useHighRes: Boolean): String? = propertyPhotoLinks.getImageLink(useHighRes)
}
