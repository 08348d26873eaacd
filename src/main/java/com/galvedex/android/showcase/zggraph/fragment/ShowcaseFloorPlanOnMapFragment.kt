/*
 * Models a GraphQL fragment describing an optional floor plan on a map: its floor, map coordinates
 * with an optional bounding box, a room highlight list and a rotation.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseFloorPlanOnMapFragment(
  val floorPlanOnMap: FloorPlanOnMap?,
) : Executable.Data {
  data class FloorPlanOnMap(
    val floor: Floor?,
    val googleMapCoordinates: GoogleMapCoordinates?,
    val roomHighlightOrderV2: List<RoomHighlightOrderV2>?,
    val rotateDeg: Double?,
  )

  /**
   * id and primarySvgSource are non-null, unlike every other field in these classes except
   * RoomHighlightOrderV2.name.
   */
  data class Floor(
    val floorNumber: Int?,
    val id: String,
    val name: String?,
    val primarySvgSource: String,
  )

  data class GoogleMapCoordinates(
    val lat: Double?,
    val lng: Double?,
    val boundingBox: BoundingBox?,
  )

  data class BoundingBox(
    val maxLat: Double?,
    val maxLng: Double?,
    val minLat: Double?,
    val minLng: Double?,
  )

  data class RoomHighlightOrderV2(
    val floorMapRoomId: String?,
    val name: String,
  )
}
