/*
 * Maps the GraphQL enum SchoolLevel to Kotlin; UNKNOWN__ is a client-side fallback left out of the
 * schema list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SchoolLevel(
  val rawValue: String,
) {
  ELEMENTARY("ELEMENTARY"),
  MIDDLE("MIDDLE"),
  HIGH("HIGH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SchoolLevel", listOf("ELEMENTARY", "MIDDLE", "HIGH"))

    /**
     * Unmatched strings such as "PRE_K" return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SchoolLevel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
