/*
 * Maps down payment option strings to the single known value AMOUNT, and anything else to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class DownPaymentOption(
  val rawValue: String,
) {
  AMOUNT("AMOUNT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DownPaymentOption", listOf("AMOUNT"))

    /**
     * Match is exact, so "amount" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DownPaymentOption = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
