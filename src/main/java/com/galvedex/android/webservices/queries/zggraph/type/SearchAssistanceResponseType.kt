/*
 * Maps the GraphQL enum SearchAssistanceResponseType to Kotlin; UNKNOWN__ is a client-side entry
 * that the schema list leaves out.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchAssistanceResponseType(
  val rawValue: String,
) {
  ADDRESS("ADDRESS"),
  REGION("REGION"),
  COMMERCIAL("COMMERCIAL"),
  SCHOOL("SCHOOL"),
  SCHOOL_DISTRICT("SCHOOL_DISTRICT"),
  SEMANTIC_REGIONS("SEMANTIC_REGIONS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchAssistanceResponseType", listOf("ADDRESS", "REGION", "COMMERCIAL", "SCHOOL", "SCHOOL_DISTRICT", "SEMANTIC_REGIONS"))

    /**
     * Finds the first entry whose rawValue equals the input exactly; for example "SCHOOL" gives
     * SCHOOL, while "CITY" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchAssistanceResponseType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
