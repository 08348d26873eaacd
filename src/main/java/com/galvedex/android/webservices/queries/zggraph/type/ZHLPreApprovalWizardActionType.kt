package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLPreApprovalWizardActionType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLPreApprovalWizardActionType", listOf())

    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardActionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
