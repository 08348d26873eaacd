/*
 * Mirrors the PropertyImplicitClaimType GraphQL enum with an empty EnumType list. UNKNOWN__ is the
 * only constant, so every lookup returns it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PropertyImplicitClaimType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PropertyImplicitClaimType", listOf())

    fun safeValueOf(rawValue: String): PropertyImplicitClaimType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
