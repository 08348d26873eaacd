/*
 * Maps the GraphQL enum TourViewPlatform, whose only known value is ANDROID.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewPlatform(
  val rawValue: String,
) {
  ANDROID("ANDROID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewPlatform", listOf("ANDROID"))

    /**
     * Any string other than exactly "ANDROID" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewPlatform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
