package com.galvedex.android.imx.model

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource

/**
 * Domain model for an IMX photo
 *
 * @property id Photo id in IMX's domain
 * @property url Location of photo file
 */
data class Photo(
    val id: PhotoId,
    val url: String,
    val alt: String?,
    val isShowcased: Boolean,
    val photoSource: HighResTogglePhotoSource
)
