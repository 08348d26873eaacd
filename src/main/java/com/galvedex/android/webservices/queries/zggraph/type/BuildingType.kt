/*
 * Maps the schema enum BuildingType, with its six listed market states, to Kotlin, keeping
 * UNKNOWN__ for unlisted strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuildingType(
  val rawValue: String,
) {
  FOR_RENT("FOR_RENT"),
  FOR_SALE("FOR_SALE"),
  MIXED("MIXED"),
  OFFLINE("OFFLINE"),
  OFF_MARKET("OFF_MARKET"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuildingType", listOf("FOR_RENT", "FOR_SALE", "MIXED", "OFFLINE", "OFF_MARKET", "RECENTLY_SOLD"))

    /**
     * Exact match on rawValue: "OFF_MARKET" gives OFF_MARKET, and "OFFMARKET" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuildingType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
