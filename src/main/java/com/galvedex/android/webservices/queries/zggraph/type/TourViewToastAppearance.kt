/*
 * Maps the GraphQL enum TourViewToastAppearance, whose known values are success, info and error,
 * to Kotlin constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewToastAppearance(
  val rawValue: String,
) {
  success("success"),
  info("info"),
  error("error"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewToastAppearance", listOf("success", "info", "error"))

    /**
     * Case-sensitive lookup in which "error" gives error and "Error" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewToastAppearance = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
