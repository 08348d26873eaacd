/*
 * Mirrors the SearchViewType schema enum of four view kinds, with UNKNOWN__ for any string it does
 * not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchViewType(
  val rawValue: String,
) {
  CITY("CITY"),
  MOUNTAIN("MOUNTAIN"),
  PARK("PARK"),
  WATER("WATER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchViewType", listOf("CITY", "MOUNTAIN", "PARK", "WATER"))

    /**
     * The comparison is exact, so "WATER" maps to WATER and "Water" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchViewType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
