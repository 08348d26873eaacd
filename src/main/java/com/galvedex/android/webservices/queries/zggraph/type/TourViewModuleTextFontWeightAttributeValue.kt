/*
 * Maps the GraphQL enum TourViewModuleTextFontWeightAttributeValue, in which bold is the only
 * known weight.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleTextFontWeightAttributeValue(
  val rawValue: String,
) {
  bold("bold"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleTextFontWeightAttributeValue", listOf("bold"))

    /**
     * Only the exact string "bold" resolves to a known constant, and every other string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModuleTextFontWeightAttributeValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
