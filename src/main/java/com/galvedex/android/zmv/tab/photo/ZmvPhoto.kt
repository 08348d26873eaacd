/*
 * Describes one photo: its id, image URL, optional content description and source.
 */
package com.galvedex.android.zmv.tab.photo

import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.PhotoId

data class ZmvPhoto(
    val id: PhotoId,
    val url: String,
    val contentDescription: String?,
    val source: HighResTogglePhotoSource,
)
