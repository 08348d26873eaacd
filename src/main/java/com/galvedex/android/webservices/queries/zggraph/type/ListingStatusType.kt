/*
 * Maps the GraphQL enum ListingStatusType to Kotlin constants whose rawValue equals the server
 * string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ListingStatusType(
  val rawValue: String,
) {
  FOR_RENT("FOR_RENT"),
  RECENTLY_SOLD("RECENTLY_SOLD"),
  SOLD("SOLD"),
  FSBA("FSBA"),
  FSBO("FSBO"),
  NEWCONSTRUCTION("NEWCONSTRUCTION"),
  FORECLOSURE("FORECLOSURE"),
  COMINGSOON("COMINGSOON"),
  AUCTION("AUCTION"),
  /**
   * Fallback for any string outside the nine listed values; it is not part of the EnumType list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ListingStatusType", listOf("FOR_RENT", "RECENTLY_SOLD", "SOLD", "FSBA", "FSBO", "NEWCONSTRUCTION", "FORECLOSURE", "COMINGSOON", "AUCTION"))

    /**
     * Scans entries for an exact rawValue match, so "SOLD" gives SOLD but "Sold" or "" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ListingStatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
