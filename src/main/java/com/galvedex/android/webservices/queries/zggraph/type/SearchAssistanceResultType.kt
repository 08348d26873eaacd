/*
 * Maps the GraphQL enum SearchAssistanceResultType to Kotlin; UNKNOWN__ is an extra client-side
 * entry that catches any value the schema list does not name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchAssistanceResultType(
  val rawValue: String,
) {
  ADDRESSES("ADDRESSES"),
  REGIONS("REGIONS"),
  ZIPCODES("ZIPCODES"),
  CITIES("CITIES"),
  NEIGHBORHOODS("NEIGHBORHOODS"),
  COMMERCIAL_ADDRESS("COMMERCIAL_ADDRESS"),
  COMMERCIAL_NAME("COMMERCIAL_NAME"),
  BOROUGHS("BOROUGHS"),
  COMMUNITIES("COMMUNITIES"),
  COUNTIES("COUNTIES"),
  FLEX_REGIONS("FLEX_REGIONS"),
  STATES("STATES"),
  SCHOOLS("SCHOOLS"),
  SCHOOL_DISTRICTS("SCHOOL_DISTRICTS"),
  SEMANTIC_REGIONS("SEMANTIC_REGIONS"),
  SEMANTIC_POI("SEMANTIC_POI"),
  AFFORDABILITY("AFFORDABILITY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema value list must match the raw values of the entries above, minus UNKNOWN__, in
     * declaration order.
     */
    val type: EnumType = EnumType("SearchAssistanceResultType", listOf("ADDRESSES", "REGIONS", "ZIPCODES", "CITIES", "NEIGHBORHOODS", "COMMERCIAL_ADDRESS", "COMMERCIAL_NAME", "BOROUGHS", "COMMUNITIES", "COUNTIES", "FLEX_REGIONS", "STATES", "SCHOOLS", "SCHOOL_DISTRICTS", "SEMANTIC_REGIONS", "SEMANTIC_POI", "AFFORDABILITY"))

    /**
     * Linear scan over entries with an exact, case-sensitive match; "CITY" or "cities" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchAssistanceResultType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
