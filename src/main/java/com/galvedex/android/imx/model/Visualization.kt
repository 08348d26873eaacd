/*
 * Holds one floor's visualization: its two image URLs, offset and bounds, with the scale kept
 * private.
 */
package com.galvedex.android.imx.model

import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.imx.FloorId

data class Visualization(
  val id: String,
  val floorId: FloorId,
  val fixturesUrl: String,
  val withoutFixturesUrl: String,
  private val scale: Coordinate,
  val offset: Coordinate,
  val bounds: FloorBounds,
)
