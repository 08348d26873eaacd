package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TouringAgreementWorkflowStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TouringAgreementWorkflowStatus", listOf())

    fun safeValueOf(rawValue: String): TouringAgreementWorkflowStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
