/*
 * Input pairing a required ResidenceInput with an id that is omitted while Absent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class BulkResidenceInput(
  val id: Optional<String?> = Optional.Absent,
  val input: ResidenceInput,
)
