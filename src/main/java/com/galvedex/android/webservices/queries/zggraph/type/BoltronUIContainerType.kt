/*
 * Mirror of the BoltronUIContainerType enum, whose only known value is CARD.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIContainerType(
  val rawValue: String,
) {
  CARD("CARD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIContainerType", listOf("CARD"))

    /**
     * Any string other than "CARD" or "UNKNOWN__" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUIContainerType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
