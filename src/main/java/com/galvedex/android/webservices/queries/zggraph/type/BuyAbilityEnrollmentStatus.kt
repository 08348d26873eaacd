/*
 * Maps the schema enum BuyAbilityEnrollmentStatus, with the values PARTIAL and COMPLETE, to
 * Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyAbilityEnrollmentStatus(
  val rawValue: String,
) {
  PARTIAL("PARTIAL"),
  COMPLETE("COMPLETE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityEnrollmentStatus", listOf("PARTIAL", "COMPLETE"))

    /**
     * Case-sensitive lookup: "COMPLETE" gives COMPLETE, and "Complete" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyAbilityEnrollmentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
