/*
 * Maps the GraphQL enum ResidenceType, whose raw values are lowercase, to Kotlin with an UNKNOWN__
 * fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ResidenceType(
  val rawValue: String,
) {
  rent("rent"),
  other("other"),
  own("own"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ResidenceType", listOf("rent", "other", "own"))

    /**
     * Matching is case-sensitive, so "Rent" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ResidenceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
