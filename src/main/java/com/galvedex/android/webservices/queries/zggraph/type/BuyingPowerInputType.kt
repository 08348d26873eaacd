/*
 * Maps the schema enum BuyingPowerInputType to Kotlin; BuyingPowerCurrencyInput.type takes one of
 * these values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyingPowerInputType(
  val rawValue: String,
) {
  ANNUAL_INCOME("ANNUAL_INCOME"),
  LOCATION("LOCATION"),
  MONTHLY_PAYMENT("MONTHLY_PAYMENT"),
  DOWN_PAYMENT("DOWN_PAYMENT"),
  MONTHLY_DEBTS("MONTHLY_DEBTS"),
  CREDIT_SCORE("CREDIT_SCORE"),
  HOME_TYPE("HOME_TYPE"),
  TIMELINE_TO_BUY("TIMELINE_TO_BUY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the eight schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("BuyingPowerInputType", listOf("ANNUAL_INCOME", "LOCATION", "MONTHLY_PAYMENT", "DOWN_PAYMENT", "MONTHLY_DEBTS", "CREDIT_SCORE", "HOME_TYPE", "TIMELINE_TO_BUY"))

    /**
     * Linear, case-sensitive scan: "DOWN_PAYMENT" gives DOWN_PAYMENT, and "down_payment" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyingPowerInputType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
