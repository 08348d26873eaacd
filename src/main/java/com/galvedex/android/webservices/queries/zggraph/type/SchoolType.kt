/*
 * Maps the GraphQL enum SchoolType to Kotlin; UNKNOWN__ is a client-side fallback left out of the
 * schema list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SchoolType(
  val rawValue: String,
) {
  PUBLIC("PUBLIC"),
  CHARTER("CHARTER"),
  PRIVATE("PRIVATE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SchoolType", listOf("PUBLIC", "CHARTER", "PRIVATE"))

    /**
     * Exact match only, so "public" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SchoolType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
