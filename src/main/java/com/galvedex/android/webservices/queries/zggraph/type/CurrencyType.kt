/*
 * Maps currency strings to USD or CAD, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CurrencyType(
  val rawValue: String,
) {
  USD("USD"),
  CAD("CAD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CurrencyType", listOf("USD", "CAD"))

    /**
     * Match is exact and case-sensitive, so "usd" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurrencyType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
