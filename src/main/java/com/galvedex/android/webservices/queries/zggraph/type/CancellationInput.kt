/*
 * Cancellation input in which the reason and type enums are required, while reasonNote defaults to
 * Absent and is omitted.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class CancellationInput(
  val reasonEnum: CancellationReasonEnumType,
  val reasonNote: Optional<String?> = Optional.Absent,
  val type: CancellationEnumType,
)
