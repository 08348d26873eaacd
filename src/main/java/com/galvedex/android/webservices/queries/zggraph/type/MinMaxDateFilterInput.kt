/*
 * Holds an optional min and max date, each as a String, for GraphQL input.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class MinMaxDateFilterInput(
  val max: Optional<String?> = Optional.Absent,
  val min: Optional<String?> = Optional.Absent,
)
