/*
 * Maps the schema enum BuyAbilityEnrollmentVersion, with one listed value, to Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyAbilityEnrollmentVersion(
  val rawValue: String,
) {
  /**
   * The constant keeps the exact lowercase spelling of its wire string, because safeValueOf
   * compares text exactly.
   */
  v1_0("v1_0"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyAbilityEnrollmentVersion", listOf("v1_0"))

    fun safeValueOf(rawValue: String): BuyAbilityEnrollmentVersion = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
