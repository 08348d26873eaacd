/*
 * Maps the GraphQL enum MarketingSubType, with its one known value, to Kotlin constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class MarketingSubType(
  val rawValue: String,
) {
  ROOM("ROOM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("MarketingSubType", listOf("ROOM"))

    /**
     * Only the exact string "ROOM" maps to ROOM; "room" or anything else gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MarketingSubType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
