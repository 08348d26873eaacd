/*
 * Declares the schema enum BuyAbilityEnrollmentMode with an empty value list, so each call to
 * safeValueOf resolves to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyAbilityEnrollmentMode(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityEnrollmentMode", listOf())

    fun safeValueOf(rawValue: String): BuyAbilityEnrollmentMode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
