/*
 * Tour time input with a required date and an optional start time, both strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class RequestedTourTime(
  val date: String,
  val startTime: Optional<String?> = Optional.Absent,
)
