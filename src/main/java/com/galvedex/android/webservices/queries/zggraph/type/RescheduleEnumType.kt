/*
 * Maps the GraphQL enum RescheduleEnumType, which has one known value plus the UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class RescheduleEnumType(
  val rawValue: String,
) {
  REQUESTED_TOUR_RESCHEDULE("REQUESTED_TOUR_RESCHEDULE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RescheduleEnumType", listOf("REQUESTED_TOUR_RESCHEDULE"))

    /**
     * Any string other than the two raw values falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RescheduleEnumType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
