/*
 * Maps the schema enum BuyAbilityOnHDPExperience, with its single listed value, to Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyAbilityOnHDPExperience(
  val rawValue: String,
) {
  SHOWS_TARGET_AND_MAX_PRICE("SHOWS_TARGET_AND_MAX_PRICE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityOnHDPExperience", listOf("SHOWS_TARGET_AND_MAX_PRICE"))

    /**
     * Returns SHOWS_TARGET_AND_MAX_PRICE only for that exact string; any other input gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyAbilityOnHDPExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
