/*
 * Maps the GraphQL enum LeaseTermsType to Kotlin constants, each keeping its exact server string
 * in rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class LeaseTermsType(
  val rawValue: String,
) {
  Other("Other"),
  Flexible("Flexible"),
  Monthly("Monthly"),
  SixMonths("SixMonths"),
  OneYear("OneYear"),
  LessThanOneYear("LessThanOneYear"),
  MoreThanOneYear("MoreThanOneYear"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LeaseTermsType", listOf("Other", "Flexible", "Monthly", "SixMonths", "OneYear", "LessThanOneYear", "MoreThanOneYear"))

    /**
     * Matches rawValue exactly and case-sensitively, so "monthly" yields UNKNOWN__ rather than
     * Monthly.
     */
    fun safeValueOf(rawValue: String): LeaseTermsType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
