/*
 * Maps the GraphQL enum SearchAssistanceRegionSubtype, which lists only STATE, with UNKNOWN__ as
 * the fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchAssistanceRegionSubtype(
  val rawValue: String,
) {
  STATE("STATE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchAssistanceRegionSubtype", listOf("STATE"))

    /**
     * Any string other than "STATE" or "UNKNOWN__" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchAssistanceRegionSubtype = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
