package com.galvedex.android.tourmanagement.managetours.pub.data.models

/**
 * Where a [TourListPhoto] can be loaded from in one format.
 */
data class TourListPhotoFormat(
    val type: TourListPhotoFormatType,
    val url: String,
)
