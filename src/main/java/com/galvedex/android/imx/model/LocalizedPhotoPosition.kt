package com.galvedex.android.imx.model

/**
 * Where a photo was taken, in the floor's visualization coordinates.
 */
data class LocalizedPhotoPosition(
    val x: Double,
    val y: Double,
)
