package com.galvedex.android.tourmanagement.managetours.pub.data.models

/**
 * A photo on the tours list: the same image in one or more formats, with its label.
 */
data class TourListPhoto(
    val formats: List<TourListPhotoFormat>,
    val label: String?,
)
