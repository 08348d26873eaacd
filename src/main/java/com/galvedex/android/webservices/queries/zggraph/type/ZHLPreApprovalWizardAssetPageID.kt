package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLPreApprovalWizardAssetPageID(
  val rawValue: String,
) {
  INTRODUCTION("INTRODUCTION"),
  DONE("DONE"),
  SEND_TO_WEB("SEND_TO_WEB"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLPreApprovalWizardAssetPageID", listOf("INTRODUCTION", "DONE", "SEND_TO_WEB"))

    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardAssetPageID = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
