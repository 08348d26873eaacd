/*
 * Maps the GraphQL enum ListedBySectionTextStyle, which has one known value, to Kotlin constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ListedBySectionTextStyle(
  val rawValue: String,
) {
  STRONG("STRONG"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ListedBySectionTextStyle", listOf("STRONG"))

    /**
     * Only the exact string "STRONG" maps to STRONG; any other input, "strong" included, gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ListedBySectionTextStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
