/*
 * Mirrors the TimeOfDay schema enum, which defines only NOW; TimeOfTheDay, by contrast, adds
 * OFFPEAK and PEAK.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TimeOfDay(
  val rawValue: String,
) {
  NOW("NOW"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TimeOfDay", listOf("NOW"))

    fun safeValueOf(rawValue: String): TimeOfDay = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
