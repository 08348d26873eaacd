/*
 * Enum of community marketing statuses with four schema values, where unrecognized strings resolve
 * to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CommunityMarketingStatus(
  val rawValue: String,
) {
  ACTIVE("ACTIVE"),
  CLOSEOUT("CLOSEOUT"),
  GRAND_OPENING("GRAND_OPENING"),
  COMING_SOON("COMING_SOON"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommunityMarketingStatus", listOf("ACTIVE", "CLOSEOUT", "GRAND_OPENING", "COMING_SOON"))

    /**
     * Searches the entries in order by rawValue, so "GRAND_OPENING" returns GRAND_OPENING and
     * "SOLD_OUT" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommunityMarketingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
