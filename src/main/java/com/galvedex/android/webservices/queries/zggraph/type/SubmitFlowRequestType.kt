/*
 * Mirrors the SubmitFlowRequestType schema enum with two values, CONTACT_AGENT and REQUEST_TOUR,
 * plus UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SubmitFlowRequestType(
  val rawValue: String,
) {
  CONTACT_AGENT("CONTACT_AGENT"),
  REQUEST_TOUR("REQUEST_TOUR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SubmitFlowRequestType", listOf("CONTACT_AGENT", "REQUEST_TOUR"))

    /**
     * Unmatched input such as "TOUR" returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): SubmitFlowRequestType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
