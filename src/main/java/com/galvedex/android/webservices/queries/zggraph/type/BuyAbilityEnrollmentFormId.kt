/*
 * Maps the schema enum BuyAbilityEnrollmentFormId, with the two values ENROLLMENT and FINAL, to
 * Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyAbilityEnrollmentFormId(
  val rawValue: String,
) {
  ENROLLMENT("ENROLLMENT"),
  FINAL("FINAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityEnrollmentFormId", listOf("ENROLLMENT", "FINAL"))

    /**
     * "FINAL" gives FINAL, while any other text, including "final", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyAbilityEnrollmentFormId = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
