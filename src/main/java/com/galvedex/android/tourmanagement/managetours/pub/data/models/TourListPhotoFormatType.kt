package com.galvedex.android.tourmanagement.managetours.pub.data.models

/**
 * The image formats of a [TourListPhoto]: a vector image, or a raster image.
 */
enum class TourListPhotoFormatType {
    SVG,
    PNG,
}
