/*
 * Maps delivery channel strings to the one known value, app, and everything else to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class DeliveryChannel(
  val rawValue: String,
) {
  /**
   * The raw value is lowercase, so "APP" does not match and yields UNKNOWN__.
   */
  app("app"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DeliveryChannel", listOf("app"))

    fun safeValueOf(rawValue: String): DeliveryChannel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
