/*
 * Maps the GraphQL enum TourViewModuleTagSize, with "small" and "medium" known and any other
 * string resolving to UNKNOWN__ through safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewModuleTagSize(
  val rawValue: String,
) {
  small("small"),
  medium("medium"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewModuleTagSize", listOf("small", "medium"))

    fun safeValueOf(rawValue: String): TourViewModuleTagSize = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
