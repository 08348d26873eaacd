/*
 * Kotlin side of the GraphQL enum TourViewModuleButtonEmphasis, whose schema value list is empty.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleButtonEmphasis(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleButtonEmphasis", listOf())

    /**
     * UNKNOWN__ is the only entry, so every string comes back as UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModuleButtonEmphasis = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
