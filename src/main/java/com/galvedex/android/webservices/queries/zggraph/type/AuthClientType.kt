/*
 * Mirror of the AuthClientType enum, with three known values and UNKNOWN__ as the fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class AuthClientType(
  val rawValue: String,
) {
  REAL_ESTATE("REAL_ESTATE"),
  PREAPPROVAL("PREAPPROVAL"),
  MAC("MAC"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AuthClientType", listOf("REAL_ESTATE", "PREAPPROVAL", "MAC"))

    /**
     * "MAC" returns MAC, but "mac" returns UNKNOWN__ because matching is case-sensitive.
     */
    fun safeValueOf(rawValue: String): AuthClientType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
