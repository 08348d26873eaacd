/*
 * Mirrors the StudentHousingType schema enum of three unit kinds, plus UNKNOWN__ for unlisted
 * strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class StudentHousingType(
  val rawValue: String,
) {
  ENTIRE_UNIT("ENTIRE_UNIT"),
  PRIVATE_ROOM("PRIVATE_ROOM"),
  SHARED_ROOM("SHARED_ROOM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("StudentHousingType", listOf("ENTIRE_UNIT", "PRIVATE_ROOM", "SHARED_ROOM"))

    /**
     * Compares against rawValue exactly, so "SHARED_ROOM" matches while "shared_room" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StudentHousingType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
