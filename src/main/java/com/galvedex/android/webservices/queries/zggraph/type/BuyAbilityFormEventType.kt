/*
 * Maps the schema enum BuyAbilityFormEventType, with the values NEXT and BACK, to Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyAbilityFormEventType(
  val rawValue: String,
) {
  NEXT("NEXT"),
  BACK("BACK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityFormEventType", listOf("NEXT", "BACK"))

    /**
     * "NEXT" gives NEXT and "BACK" gives BACK; all other strings give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyAbilityFormEventType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
