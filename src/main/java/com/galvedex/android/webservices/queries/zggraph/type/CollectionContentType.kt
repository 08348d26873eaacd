/*
 * Enum of collection content types with two schema values, FOR_SALE and FOR_RENT.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CollectionContentType(
  val rawValue: String,
) {
  FOR_SALE("FOR_SALE"),
  FOR_RENT("FOR_RENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CollectionContentType", listOf("FOR_SALE", "FOR_RENT"))

    /**
     * "FOR_RENT" returns FOR_RENT, while any other string, including "for_rent", returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CollectionContentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
