/*
 * Maps the PropertyTourAvailabilityType GraphQL enum, which has the single value INSTANT_BOOK, to
 * Kotlin constants with an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PropertyTourAvailabilityType(
  val rawValue: String,
) {
  INSTANT_BOOK("INSTANT_BOOK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PropertyTourAvailabilityType", listOf("INSTANT_BOOK"))

    /**
     * Only the exact, case-sensitive "INSTANT_BOOK" yields INSTANT_BOOK. Anything else, such as
     * "instant_book", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PropertyTourAvailabilityType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
