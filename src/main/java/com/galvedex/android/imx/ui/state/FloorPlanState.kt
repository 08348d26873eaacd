package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.RoomId

/** State for rendering a floor plan image with its overlay dots/rooms. */
data class FloorPlanState(
  val image: String,
  /** blueprint geometry, when available */
  val blueprint: BlueprintFloorPlanState? = null,
  val selectedRoomId: RoomId? = null,
  val selectedRooms: List<RoomId> = emptyList(),
  val floorPlanId: FloorId? = null,
  val name: String,
  val mapDots: List<MapDot> = emptyList(),
)
