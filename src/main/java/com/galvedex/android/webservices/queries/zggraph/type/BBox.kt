/*
 * Input bounding box given by its northeast and southwest corners. Each coordinate is optional on
 * its own and is left out while Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class BBox(
  val neCorner_latitude: Optional<Double?> = Optional.Absent,
  val neCorner_longitude: Optional<Double?> = Optional.Absent,
  val swCorner_latitude: Optional<Double?> = Optional.Absent,
  val swCorner_longitude: Optional<Double?> = Optional.Absent,
)
