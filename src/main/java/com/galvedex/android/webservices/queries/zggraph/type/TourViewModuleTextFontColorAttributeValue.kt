/*
 * Maps the GraphQL enum TourViewModuleTextFontColorAttributeValue, with textMedium and
 * textSecondary known and UNKNOWN__ for the rest.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleTextFontColorAttributeValue(
  val rawValue: String,
) {
  textMedium("textMedium"),
  textSecondary("textSecondary"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleTextFontColorAttributeValue", listOf("textMedium", "textSecondary"))

    /**
     * Exact match on rawValue, so "textSecondary" resolves and "TextSecondary" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModuleTextFontColorAttributeValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
