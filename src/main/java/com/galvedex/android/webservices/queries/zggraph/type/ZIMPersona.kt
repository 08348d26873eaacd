/*
 * Declares no known persona values, so every string passed to safeValueOf resolves to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMPersona(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZIMPersona", listOf())

    fun safeValueOf(rawValue: String): ZIMPersona = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
