/*
 * Kotlin side of the GraphQL enum TourViewModuleButtonIconPosition, whose schema value list is
 * empty.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleButtonIconPosition(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleButtonIconPosition", listOf())

    /**
     * UNKNOWN__ is the only entry, so every string comes back as UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewModuleButtonIconPosition = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
