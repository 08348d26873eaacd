/*
 * Home types keyed by their wire strings, with UNKNOWN__ as the fallback for any string the enum
 * does not list.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.EnumType

enum class HomeType(
  val rawValue: String,
) {
  APARTMENT("APARTMENT"),
  CONDO("CONDO"),
  LOT("LOT"),
  MANUFACTURED("MANUFACTURED"),
  MULTI_FAMILY("MULTI_FAMILY"),
  SINGLE_FAMILY("SINGLE_FAMILY"),
  TOWNHOUSE("TOWNHOUSE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HomeType", listOf("APARTMENT", "CONDO", "LOT", "MANUFACTURED", "MULTI_FAMILY", "SINGLE_FAMILY", "TOWNHOUSE"))

    /**
     * Matching is exact and case-sensitive, so "condo" yields UNKNOWN__, not CONDO.
     */
    fun safeValueOf(rawValue: String): HomeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
