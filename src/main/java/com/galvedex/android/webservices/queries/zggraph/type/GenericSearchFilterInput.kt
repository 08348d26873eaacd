/*
 * Carries one optional integer minimumValue, which is left out unless set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class GenericSearchFilterInput(
  val minimumValue: Optional<Int?> = Optional.Absent,
)
