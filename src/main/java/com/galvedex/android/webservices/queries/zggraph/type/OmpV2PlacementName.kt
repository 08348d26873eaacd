/*
 * Maps the two OmpV2PlacementName GraphQL enum values to Kotlin constants, plus an UNKNOWN__
 * fallback that is absent from the EnumType list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class OmpV2PlacementName(
  val rawValue: String,
) {
  ANDROID_OMHDP_TOP_SLOT("ANDROID_OMHDP_TOP_SLOT"),
  ANDROID_ODASH_TOP_SLOT("ANDROID_ODASH_TOP_SLOT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("OmpV2PlacementName", listOf("ANDROID_OMHDP_TOP_SLOT", "ANDROID_ODASH_TOP_SLOT"))

    /**
     * Compares raw values exactly. "ANDROID_OMHDP_TOP_SLOT" resolves to its constant, while
     * "android_omhdp_top_slot" or a new server value becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OmpV2PlacementName = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
