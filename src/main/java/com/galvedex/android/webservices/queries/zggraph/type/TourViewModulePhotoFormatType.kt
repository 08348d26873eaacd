/*
 * Maps the GraphQL enum TourViewModulePhotoFormatType, where "SVG" is the only known value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModulePhotoFormatType(
  val rawValue: String,
) {
  SVG("SVG"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModulePhotoFormatType", listOf("SVG"))

    /**
     * Any string other than exactly "SVG" (for example "svg") yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModulePhotoFormatType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
