/*
 * Enum of commute modes (DRIVING, TRANSIT, BIKING, WALKING), where unknown raw strings map to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CommuteMode(
  val rawValue: String,
) {
  DRIVING("DRIVING"),
  TRANSIT("TRANSIT"),
  BIKING("BIKING"),
  WALKING("WALKING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommuteMode", listOf("DRIVING", "TRANSIT", "BIKING", "WALKING"))

    /**
     * Its raw values differ from those of CommuteModeType, so "DRIVE" passed here returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommuteMode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
