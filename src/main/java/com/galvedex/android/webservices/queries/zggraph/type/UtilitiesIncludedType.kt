/*
 * Maps the ten GraphQL utility names of UtilitiesIncludedType, such as Water or CableTV, to Kotlin
 * constants, with UNKNOWN__ for any others.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class UtilitiesIncludedType(
  val rawValue: String,
) {
  Electricity("Electricity"),
  Garbage("Garbage"),
  Gas("Gas"),
  Sewer("Sewer"),
  Water("Water"),
  Internet("Internet"),
  CableTV("CableTV"),
  Heat("Heat"),
  Cooling("Cooling"),
  HotWater("HotWater"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list keeps the same order as the constants and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("UtilitiesIncludedType", listOf("Electricity", "Garbage", "Gas", "Sewer", "Water", "Internet", "CableTV", "Heat", "Cooling", "HotWater"))

    /**
     * Case-sensitive scan in which "HotWater" resolves and "hotwater" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UtilitiesIncludedType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
