/*
 * Maps the QueryResolutionStatus GraphQL enum values FULL_RESOLUTION and PARTIAL_RESOLUTION to
 * Kotlin constants plus an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class QueryResolutionStatus(
  val rawValue: String,
) {
  FULL_RESOLUTION("FULL_RESOLUTION"),
  PARTIAL_RESOLUTION("PARTIAL_RESOLUTION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("QueryResolutionStatus", listOf("FULL_RESOLUTION", "PARTIAL_RESOLUTION"))

    /**
     * Searches entries for an exact rawValue. "PARTIAL_RESOLUTION" gives PARTIAL_RESOLUTION, and
     * an unlisted status gives UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): QueryResolutionStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
