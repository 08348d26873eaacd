/*
 * Declares the schema enum BuyAbilityAffordabilityStatus with no listed values, so safeValueOf
 * returns UNKNOWN__ for any string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyAbilityAffordabilityStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityAffordabilityStatus", listOf())

    fun safeValueOf(rawValue: String): BuyAbilityAffordabilityStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
