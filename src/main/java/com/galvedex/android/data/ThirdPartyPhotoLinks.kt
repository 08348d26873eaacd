package com.galvedex.android.data

import java.io.Serializable

/**
 * Signed links to the satellite image, the street view image and the street view metadata of a
 * property.
 */
data class ThirdPartyPhotoLinks(
    val satelliteLink: String? = null,
    val streetViewLink: String? = null,
    val streetViewMetadataLink: String? = null
) : Serializable
