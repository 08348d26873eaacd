/*
 * Maps country strings to CAN or USA, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CountryCode(
  val rawValue: String,
) {
  CAN("CAN"),
  USA("USA"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CountryCode", listOf("CAN", "USA"))

    /**
     * Match is exact, so "US" or "usa" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CountryCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
