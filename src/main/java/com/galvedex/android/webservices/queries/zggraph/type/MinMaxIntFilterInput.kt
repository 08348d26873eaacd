/*
 * Holds optional Int bounds; Absent omits a bound, Present(null) sends null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class MinMaxIntFilterInput(
  val max: Optional<Int?> = Optional.Absent,
  val min: Optional<Int?> = Optional.Absent,
)
