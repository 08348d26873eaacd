/*
 * Enum of commute modes that uses DRIVE, BIKE and WALK where CommuteMode uses DRIVING, BIKING and
 * WALKING.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CommuteModeType(
  val rawValue: String,
) {
  DRIVE("DRIVE"),
  TRANSIT("TRANSIT"),
  BIKE("BIKE"),
  WALK("WALK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommuteModeType", listOf("DRIVE", "TRANSIT", "BIKE", "WALK"))

    /**
     * Only TRANSIT has the same raw string in both enums, so
     * CommuteModeType.safeValueOf("DRIVING") returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommuteModeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
