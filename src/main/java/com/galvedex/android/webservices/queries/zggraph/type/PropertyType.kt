/*
 * Mirrors the PropertyType GraphQL enum, whose EnumType lists no values. UNKNOWN__ is its sole
 * constant, and safeValueOf returns it for all input.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PropertyType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PropertyType", listOf())

    fun safeValueOf(rawValue: String): PropertyType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
