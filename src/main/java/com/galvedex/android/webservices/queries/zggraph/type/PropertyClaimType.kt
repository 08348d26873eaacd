/*
 * Maps the PropertyClaimType GraphQL enum, which has the single value OWNERSHIP, to Kotlin
 * constants with an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PropertyClaimType(
  val rawValue: String,
) {
  OWNERSHIP("OWNERSHIP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PropertyClaimType", listOf("OWNERSHIP"))

    /**
     * Only the exact string "OWNERSHIP" yields OWNERSHIP. Any other string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PropertyClaimType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
