/*
 * Maps listing display status strings to six constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class DisplayStatus(
  val rawValue: String,
) {
  FOR_SALE("FOR_SALE"),
  FOR_RENT("FOR_RENT"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  FORECLOSED("FORECLOSED"),
  /**
   * Spelled without an underscore, so "PRE_FORECLOSURE" from ForSaleListingType yields UNKNOWN__
   * here.
   */
  PREFORECLOSURE("PREFORECLOSURE"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DisplayStatus", listOf("FOR_SALE", "FOR_RENT", "RECENTLY_SOLD", "FORECLOSED", "PREFORECLOSURE", "OTHER"))

    /**
     * Linear, case-sensitive search over entries, with UNKNOWN__ as the fallback.
     */
    fun safeValueOf(rawValue: String): DisplayStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
