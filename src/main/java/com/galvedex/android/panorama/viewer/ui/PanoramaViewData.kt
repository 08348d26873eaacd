package com.galvedex.android.panorama.viewer.ui

import android.graphics.Bitmap
import com.galvedex.android.panorama.viewer.Projection

/**
 * What PanoramaView draws: the panorama [image] and its [projection], the angle it starts at
 * relative to the panorama ([panoRelativeStartAngle], null to keep the current one) and the
 * viewing angle to turn to ([currentViewingAngle], null to keep the current one).
 */
data class PanoramaViewData(
    val image: Bitmap,
    val panoRelativeStartAngle: Float?,
    val projection: Projection,
    val currentViewingAngle: PanoramaViewingAngle?,
)

/** A viewing direction in degrees: [yaw] around, [pitch] up or down. */
data class PanoramaViewingAngle(
    val yaw: Float,
    val pitch: Float,
)
