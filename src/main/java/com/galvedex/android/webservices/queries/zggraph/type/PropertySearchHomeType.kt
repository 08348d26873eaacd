/*
 * Maps the seven PropertySearchHomeType GraphQL enum values to Kotlin constants plus an UNKNOWN__
 * fallback. Unlike PSLHomeType, this enum has no UNKNOWN value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PropertySearchHomeType(
  val rawValue: String,
) {
  APARTMENT("APARTMENT"),
  CONDO("CONDO"),
  LAND("LAND"),
  MANUFACTURED("MANUFACTURED"),
  MULTI_FAMILY("MULTI_FAMILY"),
  SINGLE_FAMILY("SINGLE_FAMILY"),
  TOWNHOME("TOWNHOME"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PropertySearchHomeType", listOf("APARTMENT", "CONDO", "LAND", "MANUFACTURED", "MULTI_FAMILY", "SINGLE_FAMILY", "TOWNHOME"))

    /**
     * Because no UNKNOWN constant exists here, "UNKNOWN" finds no match and falls to UNKNOWN__,
     * just as "HOUSE" does.
     */
    fun safeValueOf(rawValue: String): PropertySearchHomeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
