/*
 * Maps the PropertyClaimSourceType GraphQL enum, which has the single value YOUR_HOME_APP, to
 * Kotlin constants plus an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PropertyClaimSourceType(
  val rawValue: String,
) {
  YOUR_HOME_APP("YOUR_HOME_APP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PropertyClaimSourceType", listOf("YOUR_HOME_APP"))

    /**
     * An exact match on "YOUR_HOME_APP" returns that constant. Every other string returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PropertyClaimSourceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
