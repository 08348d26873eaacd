/*
 * Mirrors the ShowOnlyType schema enum: eleven filter values plus UNKNOWN__, each constant storing
 * its wire string in rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ShowOnlyType(
  val rawValue: String,
) {
  AIRCONDITIONING("AIRCONDITIONING"),
  ASSIGNED_PARKING("ASSIGNED_PARKING"),
  GARAGE("GARAGE"),
  APPROVED_VIRTUALTOUR("APPROVED_VIRTUALTOUR"),
  INCOME_RESTRICTED("INCOME_RESTRICTED"),
  INUNIT_LAUNDRY("INUNIT_LAUNDRY"),
  OPEN_HOUSES("OPEN_HOUSES"),
  POOL("POOL"),
  PRICE_REDUCTION("PRICE_REDUCTION"),
  SINGLE_STORY("SINGLE_STORY"),
  WATER_FRONT("WATER_FRONT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same eleven strings as the constants, in the same order, without UNKNOWN__.
     */
    val type: EnumType = EnumType("ShowOnlyType", listOf("AIRCONDITIONING", "ASSIGNED_PARKING", "GARAGE", "APPROVED_VIRTUALTOUR", "INCOME_RESTRICTED", "INUNIT_LAUNDRY", "OPEN_HOUSES", "POOL", "PRICE_REDUCTION", "SINGLE_STORY", "WATER_FRONT"))

    /**
     * Does a linear scan over twelve entries: "POOL" returns POOL after eight comparisons, while
     * "pool" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowOnlyType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
