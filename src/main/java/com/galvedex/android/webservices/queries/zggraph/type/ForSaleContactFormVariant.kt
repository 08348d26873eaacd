/*
 * Maps for-sale contact form strings to OWNER_CONTACT or SELLER_AGENT, and any other string to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ForSaleContactFormVariant(
  val rawValue: String,
) {
  OWNER_CONTACT("OWNER_CONTACT"),
  SELLER_AGENT("SELLER_AGENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ForSaleContactFormVariant", listOf("OWNER_CONTACT", "SELLER_AGENT"))

    /**
     * Exact, case-sensitive match, so "owner_contact" or an empty string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ForSaleContactFormVariant = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
