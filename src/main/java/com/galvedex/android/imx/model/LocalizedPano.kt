package com.galvedex.android.imx.model

/**
 * A panorama placed on its floor: where its camera stands (null when not placed), how it is turned
 * in the world, its place in the tour order and the name of the room it is in.
 */
data class LocalizedPano(
    val pano: Pano,
    val center: CameraCoordinate?,
    val horizontalAngle: HorizontalAngle,
    val order: Int,
    val roomName: String?,
)
