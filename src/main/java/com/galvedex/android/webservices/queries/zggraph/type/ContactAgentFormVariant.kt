/*
 * Enum of contact agent form variants with nine schema values; safeValueOf returns UNKNOWN__ for
 * any other string instead of throwing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContactAgentFormVariant(
  val rawValue: String,
) {
  AGENT_DIRECTORY("AGENT_DIRECTORY"),
  FORECLOSURE_SPECIALIST("FORECLOSURE_SPECIALIST"),
  MY_AGENT("MY_AGENT"),
  NO_BOX("NO_BOX"),
  OPAQUE("OPAQUE"),
  OWNER_CONTACT("OWNER_CONTACT"),
  RENTAL("RENTAL"),
  SELLER_AGENT("SELLER_AGENT"),
  TRAFFIC_OPTIMIZED("TRAFFIC_OPTIMIZED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds the nine values in declaration order and omits UNKNOWN__.
     */
    val type: EnumType = EnumType("ContactAgentFormVariant", listOf("AGENT_DIRECTORY", "FORECLOSURE_SPECIALIST", "MY_AGENT", "NO_BOX", "OPAQUE", "OWNER_CONTACT", "RENTAL", "SELLER_AGENT", "TRAFFIC_OPTIMIZED"))

    /**
     * Walks the entries comparing rawValue exactly, so "RENTAL" returns RENTAL and "Rental"
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactAgentFormVariant = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
