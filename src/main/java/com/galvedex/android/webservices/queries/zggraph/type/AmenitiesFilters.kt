/*
 * Mirror of the AmenitiesFilters enum, with three known values plus UNKNOWN__ as the fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class AmenitiesFilters(
  val rawValue: String,
) {
  AIRCONDITIONING("AIRCONDITIONING"),
  POOL("POOL"),
  WATERFRONT("WATERFRONT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AmenitiesFilters", listOf("AIRCONDITIONING", "POOL", "WATERFRONT"))

    /**
     * For example, "POOL" returns POOL, while "pool" or "GYM" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AmenitiesFilters = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
