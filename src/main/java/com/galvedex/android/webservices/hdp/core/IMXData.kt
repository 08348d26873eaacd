package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * IMX tour data.
 *
 * @param viewerUrl IMX viewer url
 * @param revisionId IMX viewer revision id
 * @param isLmsTour if the tour is an LMS tour
 * @param hasLocalizedPhotos if the tour has localized photos
 */
@JsonClass(generateAdapter = true)
public data class IMXData(
    val viewerUrl: String,
    val revisionId: String,
    val isLmsTour: Boolean,
    val hasLocalizedPhotos: Boolean? = false,
)
