/*
 * Enum of contact form input kinds (EMAIL, PHONE_NUMBER, NAME), where unknown strings map to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContactFormInputType(
  val rawValue: String,
) {
  EMAIL("EMAIL"),
  PHONE_NUMBER("PHONE_NUMBER"),
  NAME("NAME"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactFormInputType", listOf("EMAIL", "PHONE_NUMBER", "NAME"))

    /**
     * A lookup of "PHONE_NUMBER" returns PHONE_NUMBER, and a lookup of "PHONE" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactFormInputType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
