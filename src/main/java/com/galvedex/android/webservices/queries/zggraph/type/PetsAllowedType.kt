/*
 * Mirrors the PetsAllowedType GraphQL enum with an empty EnumType list. UNKNOWN__ is therefore its
 * sole constant and the result of every lookup.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PetsAllowedType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PetsAllowedType", listOf())

    fun safeValueOf(rawValue: String): PetsAllowedType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
