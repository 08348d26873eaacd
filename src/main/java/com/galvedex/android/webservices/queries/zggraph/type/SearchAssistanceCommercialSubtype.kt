/*
 * Maps the GraphQL enum SearchAssistanceCommercialSubtype to Kotlin, adding UNKNOWN__ for values
 * the schema list does not name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchAssistanceCommercialSubtype(
  val rawValue: String,
) {
  ADDRESS("ADDRESS"),
  BUILDING_NAME("BUILDING_NAME"),
  NEIGHBORHOOD("NEIGHBORHOOD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchAssistanceCommercialSubtype", listOf("ADDRESS", "BUILDING_NAME", "NEIGHBORHOOD"))

    /**
     * Scans entries for an exact rawValue match; "STREET" or "address" both yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchAssistanceCommercialSubtype = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
