package com.galvedex.android.imx.model

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.RoomId

/**
 * Domain model for an IMX room, possibly spanning multiple photos/panos
 *
 * @property id Room id in IMX's domain
 * @property name Display friendly room name.
 */
data class Room(
    val id: RoomId,
    val floorId: FloorId,
    val name: String,
    val photoIds: List<PhotoId>,
    val panoIds: List<PanoramaId>,
)
