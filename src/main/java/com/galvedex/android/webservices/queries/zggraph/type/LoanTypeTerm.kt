/*
 * Maps the GraphQL enum LoanTypeTerm to Kotlin constants named exactly as their server strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class LoanTypeTerm(
  val rawValue: String,
) {
  fixed30Year("fixed30Year"),
  arm5("arm5"),
  fixed15Year("fixed15Year"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoanTypeTerm", listOf("fixed30Year", "arm5", "fixed15Year"))

    /**
     * Case-sensitive lookup: "fixed30Year" matches, while "FIXED30YEAR" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LoanTypeTerm = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
