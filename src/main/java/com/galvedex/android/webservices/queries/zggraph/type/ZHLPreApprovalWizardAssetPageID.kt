package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * The wizard's page ids. A page id the app does not name is kept as [UNKNOWN__] with the server's raw
 * value, so it can be sent back as it came.
 */
sealed class ZHLPreApprovalWizardAssetPageID(
  val rawValue: String,
) {
  object INTRODUCTION : ZHLPreApprovalWizardAssetPageID(rawValue = "INTRODUCTION")

  object DONE : ZHLPreApprovalWizardAssetPageID(rawValue = "DONE")

  object SEND_TO_WEB : ZHLPreApprovalWizardAssetPageID(rawValue = "SEND_TO_WEB")

  class UNKNOWN__(rawValue: String) : ZHLPreApprovalWizardAssetPageID(rawValue = rawValue) {
    override fun equals(other: Any?): Boolean {
      if (other !is UNKNOWN__) return false
      return this.rawValue == other.rawValue
    }

    override fun hashCode(): Int = this.rawValue.hashCode()

    override fun toString(): String = "UNKNOWN__($rawValue)"
  }

  companion object {
    val type: EnumType = EnumType("ZHLPreApprovalWizardAssetPageID", listOf("INTRODUCTION", "DONE", "SEND_TO_WEB"))

    fun knownValues(): Array<ZHLPreApprovalWizardAssetPageID> = arrayOf(INTRODUCTION, DONE, SEND_TO_WEB)

    fun safeValueOf(rawValue: String): ZHLPreApprovalWizardAssetPageID = when (rawValue) {
      "INTRODUCTION" -> INTRODUCTION
      "DONE" -> DONE
      "SEND_TO_WEB" -> SEND_TO_WEB
      else -> UNKNOWN__(rawValue)
    }
  }
}
