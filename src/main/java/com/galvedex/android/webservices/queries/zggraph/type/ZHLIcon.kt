/*
 * Maps the schema's three icon names to constants, with UNKNOWN__ as fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLIcon(
  val rawValue: String,
) {
  MAIL("MAIL"),
  PHONE("PHONE"),
  MESSAGE("MESSAGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLIcon", listOf("MAIL", "PHONE", "MESSAGE"))

    /**
     * For example, "MAIL" returns MAIL, while an unlisted "CHAT" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
