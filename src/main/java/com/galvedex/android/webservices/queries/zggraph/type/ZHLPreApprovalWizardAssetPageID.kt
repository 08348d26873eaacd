package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLPreApprovalWizardAssetPageID(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLPreApprovalWizardAssetPageID", listOf())

    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardAssetPageID = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
