/*
 * Maps the GraphQL enum SearchAssistanceSchoolSubtype to Kotlin, adding UNKNOWN__ for values the
 * schema does not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchAssistanceSchoolSubtype(
  val rawValue: String,
) {
  SCHOOL_DISTRICT("SCHOOL_DISTRICT"),
  SCHOOL("SCHOOL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchAssistanceSchoolSubtype", listOf("SCHOOL_DISTRICT", "SCHOOL"))

    /**
     * Exact match only, so "DISTRICT" or "school" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchAssistanceSchoolSubtype = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
