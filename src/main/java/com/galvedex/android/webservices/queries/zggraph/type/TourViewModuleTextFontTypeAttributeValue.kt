/*
 * Maps the GraphQL enum TourViewModuleTextFontTypeAttributeValue, which covers body, heading and
 * legal text styles, to Kotlin constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleTextFontTypeAttributeValue(
  val rawValue: String,
) {
  body("body"),
  bodySmall("bodySmall"),
  finePrint("finePrint"),
  heading1("heading1"),
  heading2("heading2"),
  heading3("heading3"),
  heading4("heading4"),
  legal("legal"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list names the eight known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("TourViewModuleTextFontTypeAttributeValue", listOf("body", "bodySmall", "finePrint", "heading1", "heading2", "heading3", "heading4", "legal"))

    /**
     * Case-sensitive scan: "heading2" gives heading2, while "Heading2" or "heading5" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModuleTextFontTypeAttributeValue = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
