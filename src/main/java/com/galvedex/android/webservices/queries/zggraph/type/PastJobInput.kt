/*
 * Carries the optional fields of a past job input. Each field left as Optional.Absent is omitted
 * from the serialized input, while Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class PastJobInput(
  val employer: Optional<EmployerInput?> = Optional.Absent,
  val endDate: Optional<String?> = Optional.Absent,
  val startDate: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
)
