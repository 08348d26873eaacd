/*
 * Mirrors the HomeType schema enum, with each constant keeping its wire string in rawValue. The
 * descriptor lists eight values and leaves out the client-only UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class HomeType(
  val rawValue: String,
) {
  SINGLE_FAMILY("SINGLE_FAMILY"),
  CONDO("CONDO"),
  APARTMENT("APARTMENT"),
  LOT("LOT"),
  TOWNHOUSE("TOWNHOUSE"),
  MULTI_FAMILY("MULTI_FAMILY"),
  MANUFACTURED("MANUFACTURED"),
  HOME_TYPE_UNKNOWN("HOME_TYPE_UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HomeType", listOf("SINGLE_FAMILY", "CONDO", "APARTMENT", "LOT", "TOWNHOUSE", "MULTI_FAMILY", "MANUFACTURED", "HOME_TYPE_UNKNOWN"))

    /**
     * The match is exact, so "CONDO" gives CONDO, while "Condo" or any unlisted string falls back
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HomeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
