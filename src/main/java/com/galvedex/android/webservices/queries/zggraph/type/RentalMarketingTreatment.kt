/*
 * Maps the GraphQL enum RentalMarketingTreatment; its schema value list is empty, so UNKNOWN__ is
 * the only entry.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class RentalMarketingTreatment(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RentalMarketingTreatment", listOf())

    /**
     * UNKNOWN__ is the sole entry, so this always returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RentalMarketingTreatment = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
