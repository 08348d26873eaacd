/*
 * Maps geometry strings to the single known value POINT, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class GeometryType(
  val rawValue: String,
) {
  POINT("POINT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("GeometryType", listOf("POINT"))

    /**
     * Match is exact, so "Point" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GeometryType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
