/*
 * Maps the PSLHomeType GraphQL enum, which has its own UNKNOWN value, onto Kotlin constants. A
 * separate UNKNOWN__ serves as the fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PSLHomeType(
  val rawValue: String,
) {
  APARTMENT("APARTMENT"),
  CONDO("CONDO"),
  LAND("LAND"),
  MANUFACTURED("MANUFACTURED"),
  MULTI_FAMILY("MULTI_FAMILY"),
  SINGLE_FAMILY("SINGLE_FAMILY"),
  TOWNHOME("TOWNHOME"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PSLHomeType", listOf("APARTMENT", "CONDO", "LAND", "MANUFACTURED", "MULTI_FAMILY", "SINGLE_FAMILY", "TOWNHOME", "UNKNOWN"))

    /**
     * "UNKNOWN" matches the schema's UNKNOWN constant. Strings outside the EnumType list, such as
     * "HOUSE", fall to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PSLHomeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
