/*
 * Media details: property and third-party photo links, three nullable Boolean flags, and a
 * nullable AllPhotoLinksJson value.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaJson(
    val propertyPhotoLinks: PhotoLinksJson?,
    val thirdPartyPhotoLinks: ThirdPartyPhotoLinksJson?,
    val hasVRModel: Boolean?,
    val hasVideos: Boolean?,
    val hasApprovedThirdPartyVirtualTour: Boolean?,
    val allPropertyPhotos: AllPhotoLinksJson?
)
