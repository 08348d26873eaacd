/*
 * Mirrors the OmpV2Experience GraphQL enum. Its EnumType lists no values, so UNKNOWN__ is the only
 * constant and safeValueOf returns it for every input.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class OmpV2Experience(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OmpV2Experience", listOf())

    fun safeValueOf(rawValue: String): OmpV2Experience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
