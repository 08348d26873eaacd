/*
 * Maps the schema's ContactedRentalCardType strings to Kotlin constants, with UNKNOWN__ standing
 * in for any string not listed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContactedRentalCardType(
  val rawValue: String,
) {
  CONTACTED("CONTACTED"),
  NEXT_STEP("NEXT_STEP"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactedRentalCardType", listOf("CONTACTED", "NEXT_STEP"))

    /**
     * Exact, case-sensitive match, so "contacted" or a newer server value yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactedRentalCardType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
