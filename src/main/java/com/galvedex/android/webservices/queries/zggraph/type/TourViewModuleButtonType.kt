/*
 * Maps the raw strings of the GraphQL enum TourViewModuleButtonType to Kotlin constants, with
 * UNKNOWN__ for values outside the schema list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleButtonType(
  val rawValue: String,
) {
  primary("primary"),
  secondary("secondary"),
  tertiary("tertiary"),
  caution("caution"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleButtonType", listOf("primary", "secondary", "tertiary", "caution"))

    /**
     * The match is case-sensitive: "caution" gives caution, while "Caution" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModuleButtonType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
