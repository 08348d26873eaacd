/*
 * Maps the schema enum BuyingPowerDtiMeterColors, with the values GREEN, RED and YELLOW, to
 * Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyingPowerDtiMeterColors(
  val rawValue: String,
) {
  GREEN("GREEN"),
  RED("RED"),
  YELLOW("YELLOW"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyingPowerDtiMeterColors", listOf("GREEN", "RED", "YELLOW"))

    /**
     * Case-sensitive: "RED" gives RED, while "red" or a new color gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyingPowerDtiMeterColors = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
