/*
 * Enum of notification channels with two schema values, MOBILE_PUSH_NOTIFICATION and EMAIL.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class Channel(
  val rawValue: String,
) {
  MOBILE_PUSH_NOTIFICATION("MOBILE_PUSH_NOTIFICATION"),
  EMAIL("EMAIL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Channel", listOf("MOBILE_PUSH_NOTIFICATION", "EMAIL"))

    /**
     * "EMAIL" maps to EMAIL, while an unlisted string such as "SMS" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Channel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
