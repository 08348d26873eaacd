/*
 * Mirrors a single-value schema enum. The safeValueOf match is exact, so only "CO_SHOPPER" gives
 * CO_SHOPPER, and every other string gives UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class InvitePersona(
  val rawValue: String,
) {
  CO_SHOPPER("CO_SHOPPER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("InvitePersona", listOf("CO_SHOPPER"))

    fun safeValueOf(rawValue: String): InvitePersona = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
