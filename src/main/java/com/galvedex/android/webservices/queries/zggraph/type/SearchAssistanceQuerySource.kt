/*
 * Maps the GraphQL enum SearchAssistanceQuerySource to Kotlin, adding UNKNOWN__ for values outside
 * the four listed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchAssistanceQuerySource(
  val rawValue: String,
) {
  AUTOCOMPLETE("AUTOCOMPLETE"),
  SUGGESTED("SUGGESTED"),
  RECENT("RECENT"),
  MANUAL("MANUAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchAssistanceQuerySource", listOf("AUTOCOMPLETE", "SUGGESTED", "RECENT", "MANUAL"))

    /**
     * Scans entries for an exact rawValue match; "TYPED" or "manual" both yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchAssistanceQuerySource = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
