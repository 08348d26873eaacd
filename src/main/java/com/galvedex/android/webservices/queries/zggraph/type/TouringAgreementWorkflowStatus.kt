/*
 * Maps the GraphQL enum TouringAgreementWorkflowStatus, covering created, agent-signed, completed
 * and expired states, to Kotlin constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TouringAgreementWorkflowStatus(
  val rawValue: String,
) {
  CREATED("CREATED"),
  SIGNED_BY_AGENT("SIGNED_BY_AGENT"),
  COMPLETED("COMPLETED"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TouringAgreementWorkflowStatus", listOf("CREATED", "SIGNED_BY_AGENT", "COMPLETED", "EXPIRED"))

    /**
     * Exact match on rawValue, so "SIGNED_BY_AGENT" resolves and a status string the schema lacks
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TouringAgreementWorkflowStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
