/*
 * Mirrors the SpecialHousingType schema enum, which lists no values here, so UNKNOWN__ is its only
 * constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SpecialHousingType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SpecialHousingType", listOf())

    /**
     * With a single entry, this always returns UNKNOWN__ whatever the input.
     */
    fun safeValueOf(rawValue: String): SpecialHousingType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
