/*
 * Mirrors the TimeOfTheDay schema enum of NOW, OFFPEAK and PEAK.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TimeOfTheDay(
  val rawValue: String,
) {
  NOW("NOW"),
  OFFPEAK("OFFPEAK"),
  PEAK("PEAK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TimeOfTheDay", listOf("NOW", "OFFPEAK", "PEAK"))

    /**
     * The two time enums do not share values: "PEAK" gives PEAK here, but TimeOfDay.safeValueOf
     * would give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TimeOfTheDay = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
