/*
 * Mirrors the HomeStatus schema enum, with each constant keeping its wire string in rawValue. The
 * EnumType descriptor lists the nine server values but leaves out UNKNOWN__, the fallback used for
 * strings the client does not know.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class HomeStatus(
  val rawValue: String,
) {
  FOR_SALE("FOR_SALE"),
  FOR_RENT("FOR_RENT"),
  SOLD("SOLD"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  PRE_FORECLOSURE("PRE_FORECLOSURE"),
  FORECLOSED("FORECLOSED"),
  PENDING("PENDING"),
  OTHER("OTHER"),
  STATUS_UNKNOWN("STATUS_UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HomeStatus", listOf("FOR_SALE", "FOR_RENT", "SOLD", "RECENTLY_SOLD", "PRE_FORECLOSURE", "FORECLOSED", "PENDING", "OTHER", "STATUS_UNKNOWN"))

    /**
     * This is a linear, case-sensitive match on rawValue, so "SOLD" gives SOLD while "sold" or any
     * unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): HomeStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
