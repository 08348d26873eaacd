/*
 * Maps weekday strings to the seven day constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class DayOfWeek(
  val rawValue: String,
) {
  /**
   * Ordinals run from MONDAY at 0 to SUNDAY at 6, and UNKNOWN__ takes 7.
   */
  MONDAY("MONDAY"),
  TUESDAY("TUESDAY"),
  WEDNESDAY("WEDNESDAY"),
  THURSDAY("THURSDAY"),
  FRIDAY("FRIDAY"),
  SATURDAY("SATURDAY"),
  SUNDAY("SUNDAY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DayOfWeek", listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"))

    /**
     * Match is exact, so "Monday" or "MON" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DayOfWeek = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
