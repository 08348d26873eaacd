/*
 * Describes the selection tree for the floor-plan-on-map fragment. Private lists are built leaf
 * first, and each is attached to its parent field through selections(), ending at the single
 * public __root. Property initializers run in declaration order, so each child list must be
 * declared above the list that uses it, or the parent would receive null. The tree holds a floor,
 * map coordinates with a bounding box, an ordered list of room highlights, and a rotation angle.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.FloorPlanOnMap
import com.galvedex.android.webservices.queries.zggraph.type.GoogleMapBoundingBox
import com.galvedex.android.webservices.queries.zggraph.type.GoogleMapCoordinates
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxFloor
import com.galvedex.android.webservices.queries.zggraph.type.RoomHighlight

object ShowcaseFloorPlanOnMapFragmentSelections {
  /**
   * Only id and primarySvgSource are non-null. Number and name may be absent.
   */
  private val __floor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "primarySvgSource",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All four bounds are nullable floats, so a partial box is accepted.
   */
  private val __boundingBox: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxLat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxLng",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "minLat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "minLng",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Nests __boundingBox, so that list must be initialized first.
   */
  private val __googleMapCoordinates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "lng",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "boundingBox",
      type = GoogleMapBoundingBox.type
    ).selections(__boundingBox).build()
  )

  /**
   * A highlight always carries a name, while its floor-map room id may be null.
   */
  private val __roomHighlightOrderV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorMapRoomId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * For roomHighlightOrderV2, list() after notNull() means the list itself may be null but no
   * entry in it may be.
   */
  private val __floorPlanOnMap: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floor",
      type = ImxFloor.type
    ).selections(__floor).build(),
    CompiledField.Builder(
      name = "googleMapCoordinates",
      type = GoogleMapCoordinates.type
    ).selections(__googleMapCoordinates).build(),
    CompiledField.Builder(
      name = "roomHighlightOrderV2",
      type = RoomHighlight.type.notNull().list()
    ).selections(__roomHighlightOrderV2).build(),
    CompiledField.Builder(
      name = "rotateDeg",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Public root that the fragment is assembled from. It references __floorPlanOnMap, which must
   * already be built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorPlanOnMap",
      type = FloorPlanOnMap.type
    ).selections(__floorPlanOnMap).build()
  )
}
