/*
 * Maps for-sale listing type strings to eight constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ForSaleListingType(
  val rawValue: String,
) {
  /**
   * FORECLOSED and FORECLOSURE are separate schema values, and each resolves only to its own
   * constant.
   */
  FORECLOSED("FORECLOSED"),
  /**
   * Spelled with an underscore, unlike DisplayStatus's PREFORECLOSURE, so that string yields
   * UNKNOWN__ here.
   */
  PRE_FORECLOSURE("PRE_FORECLOSURE"),
  AUCTION("AUCTION"),
  FSBA("FSBA"),
  FSBO("FSBO"),
  NEW_CONSTRUCTION("NEW_CONSTRUCTION"),
  FORECLOSURE("FORECLOSURE"),
  COMING_SOON("COMING_SOON"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ForSaleListingType", listOf("FORECLOSED", "PRE_FORECLOSURE", "AUCTION", "FSBA", "FSBO", "NEW_CONSTRUCTION", "FORECLOSURE", "COMING_SOON"))

    /**
     * Linear, case-sensitive search over entries, with UNKNOWN__ as the fallback.
     */
    fun safeValueOf(rawValue: String): ForSaleListingType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
