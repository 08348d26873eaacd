/*
 * Maps the PushRegistrationApp GraphQL enum values REAL_ESTATE and RENTALS to Kotlin constants
 * plus an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PushRegistrationApp(
  val rawValue: String,
) {
  REAL_ESTATE("REAL_ESTATE"),
  RENTALS("RENTALS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PushRegistrationApp", listOf("REAL_ESTATE", "RENTALS"))

    /**
     * An exact rawValue match is required, so "RENTALS" gives RENTALS, while "Rentals" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PushRegistrationApp = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
