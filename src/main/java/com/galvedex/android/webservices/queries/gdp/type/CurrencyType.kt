/*
 * Currency enum with only the UNKNOWN__ fallback, so safeValueOf maps every raw string, whatever
 * its text, to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.EnumType

enum class CurrencyType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CurrencyType", listOf())

    fun safeValueOf(rawValue: String): CurrencyType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
