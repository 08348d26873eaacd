/*
 * Kotlin side of the GraphQL enum TourViewModuleButtonTone, whose schema value list is empty.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleButtonTone(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleButtonTone", listOf())

    /**
     * UNKNOWN__ is the only entry, so every string maps to it.
     */
    fun safeValueOf(rawValue: String): TourViewModuleButtonTone = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
