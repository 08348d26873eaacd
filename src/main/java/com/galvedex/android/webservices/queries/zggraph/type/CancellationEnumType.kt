/*
 * Enum of cancellation types with the single schema value REQUESTED_TOUR_CANCEL.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CancellationEnumType(
  val rawValue: String,
) {
  REQUESTED_TOUR_CANCEL("REQUESTED_TOUR_CANCEL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CancellationEnumType", listOf("REQUESTED_TOUR_CANCEL"))

    /**
     * "REQUESTED_TOUR_CANCEL" maps to its constant, and any unlisted string maps to UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): CancellationEnumType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
