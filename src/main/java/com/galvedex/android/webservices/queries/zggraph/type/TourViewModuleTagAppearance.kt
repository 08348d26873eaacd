/*
 * Maps the eight tag appearance strings of the GraphQL enum TourViewModuleTagAppearance to
 * constants, and UNKNOWN__ takes anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleTagAppearance(
  val rawValue: String,
) {
  aqua("aqua"),
  error("error"),
  gray("gray"),
  orange("orange"),
  purple("purple"),
  success("success"),
  warning("warning"),
  info("info"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleTagAppearance", listOf("aqua", "error", "gray", "orange", "purple", "success", "warning", "info"))

    /**
     * The lookup is exact and case-sensitive: "warning" gives warning, while "Warning" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModuleTagAppearance = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
