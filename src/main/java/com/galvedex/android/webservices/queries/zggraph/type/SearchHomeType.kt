/*
 * Mirrors the SearchHomeType schema enum: seven listing values, plus UNKNOWN__ for any string
 * outside that set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchHomeType(
  val rawValue: String,
) {
  SINGLEFAMILY("SINGLEFAMILY"),
  APARTMENT("APARTMENT"),
  CONDO("CONDO"),
  TOWNHOME("TOWNHOME"),
  MULTIFAMILY("MULTIFAMILY"),
  LAND("LAND"),
  MANUFACTURED("MANUFACTURED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this list, so the schema type names only the seven other constants.
     */
    val type: EnumType = EnumType("SearchHomeType", listOf("SINGLEFAMILY", "APARTMENT", "CONDO", "TOWNHOME", "MULTIFAMILY", "LAND", "MANUFACTURED"))

    /**
     * Scans the entries in order, so "CONDO" yields CONDO and "Condo" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchHomeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
