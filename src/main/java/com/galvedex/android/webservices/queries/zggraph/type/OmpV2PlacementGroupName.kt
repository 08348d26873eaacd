/*
 * Maps the two OmpV2PlacementGroupName GraphQL enum values to Kotlin constants, plus an UNKNOWN__
 * fallback that the EnumType list omits.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class OmpV2PlacementGroupName(
  val rawValue: String,
) {
  ANDROID_OMHDP("ANDROID_OMHDP"),
  ANDROID_ODASH("ANDROID_ODASH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OmpV2PlacementGroupName", listOf("ANDROID_OMHDP", "ANDROID_ODASH"))

    /**
     * Scans entries for an exact rawValue match. "ANDROID_ODASH" gives ANDROID_ODASH, and any
     * unlisted string gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): OmpV2PlacementGroupName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
