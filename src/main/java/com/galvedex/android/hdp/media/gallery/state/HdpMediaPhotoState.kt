package com.galvedex.android.hdp.media.gallery.state

/**
 * The data for a single photo.
 * @property id [String] the id of the photo
 * @property url [String] the url of the image
 * @property contentDescription (Optional) the content description of the image
 * @property mediaAttributionIconRes (Optional) the media attribution icon id
 */
data class HdpMediaPhotoState(
    val id: String,
    val url: String,
    val contentDescription: String? = null,
    private val mediaAttributionIconRes: Int? = null
)
