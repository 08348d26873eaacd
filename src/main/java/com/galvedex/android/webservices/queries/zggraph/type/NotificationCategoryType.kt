/*
 * Converts server strings for the GraphQL enum NotificationCategoryType into Kotlin constants and
 * back through rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * The notification categories as the graph names them. The notification center's
 * settings use them.
 */
enum class NotificationCategoryType(
  val rawValue: String,
) {
  HOME_RECOMMENDATIONS("HOME_RECOMMENDATIONS"),
  SAVED_HOMES("SAVED_HOMES"),
  MARKET_UPDATES("MARKET_UPDATES"),
  HOME_REPORT("HOME_REPORT"),
  SELLER_UPDATES("SELLER_UPDATES"),
  ZILLOW_NEWS("ZILLOW_NEWS"),
  MESSAGES("MESSAGES"),
  PROPERTY_MANAGEMENT("PROPERTY_MANAGEMENT"),
  ZILLOW_RENTAL_MANAGEMENT("ZILLOW_RENTAL_MANAGEMENT"),
  /**
   * Holds any category string missing from the nine listed values, so decoding does not fail when
   * the server adds one.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the nine schema values in declaration order; UNKNOWN__ is left out because the server
     * never defines it.
     */
    val type: EnumType = EnumType("NotificationCategoryType", listOf("HOME_RECOMMENDATIONS", "SAVED_HOMES", "MARKET_UPDATES", "HOME_REPORT", "SELLER_UPDATES", "ZILLOW_NEWS", "MESSAGES", "PROPERTY_MANAGEMENT", "ZILLOW_RENTAL_MANAGEMENT"))

    /**
     * Walks entries for an exact, case-sensitive rawValue match, so "MESSAGES" gives MESSAGES and
     * "messages" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NotificationCategoryType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
