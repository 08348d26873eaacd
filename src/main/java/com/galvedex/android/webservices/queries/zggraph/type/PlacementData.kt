/*
 * Wraps an optional list of supported components. When left Absent, the field is not sent at all.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class PlacementData(
  val supportedComponents: Optional<List<AndroidPlacementSupportedComponents>?> = Optional.Absent,
)
