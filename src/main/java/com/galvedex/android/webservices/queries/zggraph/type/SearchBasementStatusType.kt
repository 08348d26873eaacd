/*
 * Maps the GraphQL enum SearchBasementStatusType to Kotlin, with UNKNOWN__ catching values the
 * schema does not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchBasementStatusType(
  val rawValue: String,
) {
  UNFINISHED("UNFINISHED"),
  FINISHED("FINISHED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchBasementStatusType", listOf("UNFINISHED", "FINISHED"))

    /**
     * Exact match only, so "PARTIAL" or "finished" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchBasementStatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
