package com.galvedex.android.imx.model

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.pano2pano.cache.ObjUrl

/**
 * Domain model for an IMX 360 degree panorama
 *
 * @property id Panorama id in IMX's domain
 * @property url Location of panorama file
 * @property startAngle Initial angle of point of view.
 */
data class Pano(
    val id: PanoramaId,
    val floorId: FloorId,
    val objUrl: ObjUrl? = null,
    val startAngle: PanoRelativeAngle,
    val title: String,
    val url: String,
    val destinations: List<PanoDestination> = emptyList()
)
