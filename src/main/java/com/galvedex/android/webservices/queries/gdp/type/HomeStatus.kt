/*
 * Home statuses with their wire strings; safeValueOf scans the entries for an exact rawValue match
 * and falls back to UNKNOWN__ instead of throwing.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.EnumType

enum class HomeStatus(
  val rawValue: String,
) {
  FORECLOSED("FORECLOSED"),
  FOR_RENT("FOR_RENT"),
  FOR_SALE("FOR_SALE"),
  PENDING("PENDING"),
  PRE_FORECLOSURE("PRE_FORECLOSURE"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  SOLD("SOLD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of these schema values.
     */
    val type: EnumType = EnumType("HomeStatus", listOf("FORECLOSED", "FOR_RENT", "FOR_SALE", "PENDING", "PRE_FORECLOSURE", "RECENTLY_SOLD", "SOLD"))

    fun safeValueOf(rawValue: String): HomeStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
