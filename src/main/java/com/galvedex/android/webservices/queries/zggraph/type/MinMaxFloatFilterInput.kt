/*
 * Holds optional Double bounds; Absent omits a bound, Present(null) sends null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class MinMaxFloatFilterInput(
  val max: Optional<Double?> = Optional.Absent,
  val min: Optional<Double?> = Optional.Absent,
)
