/*
 * Mirrors the SearchPetsAllowed schema enum, mapping each wire string to a constant and anything
 * else to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SearchPetsAllowed(
  val rawValue: String,
) {
  CATS("CATS"),
  SMALLDOGS("SMALLDOGS"),
  LARGEDOGS("LARGEDOGS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SearchPetsAllowed", listOf("CATS", "SMALLDOGS", "LARGEDOGS"))

    /**
     * Bad input never throws: an unlisted string such as "DOGS" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchPetsAllowed = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
